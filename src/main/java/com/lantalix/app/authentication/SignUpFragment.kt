/*
 * Sign-up screen that mirrors the login screen's wiring but sets SIGN_UP and calls signUp. It
 * validates both email and password when either field loses focus with non-blank text. Provider
 * sign-in records authMethod before calling the inherited Google or Facebook initializer. Errors
 * from errorMessage show once as a snackbar and are then cleared.
 */
package com.lantalix.app.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lantalix.app.databinding.FragmentSignUpBinding
import com.lantalix.core.analytics.AuthMethod
import com.lantalix.core.utils.extensions.applyStyle
import com.lantalix.core.utils.extensions.showSnackWithMargin

class SignUpFragment : BaseAuthenticationFragment() {

    lateinit var binding: FragmentSignUpBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        this.binding = FragmentSignUpBinding.inflate(inflater)
        // Bound LiveData stops updating the layout once the view is destroyed, even if the
        // fragment remains.
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.viewModel = this.viewModel
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must precede super.onViewCreated so base-class setup there sees SIGN_UP.
        this.screenType = AuthenticationViewModel.ScreenType.SIGN_UP

        super.onViewCreated(view, savedInstanceState)

        with(this.binding) {
            imageViewBackButton.setOnClickListener { this@SignUpFragment.popBackStack() }

            // Focus is requested after the view is attached and laid out.
            textInputLayoutEmail.post {
                textInputLayoutEmail.requestFocus()
            }

            emailEdit.applyStyle()
            // this is the binding here, so its nullable viewModel needs safe calls. A blank field,
            // such as "  ", is not validated when focus leaves it.
            emailEdit.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && this.viewModel?.email?.value.isNullOrBlank().not()) {
                    this.viewModel?.email?.validate()
                }
            }

            passwordEdit.applyStyle()
            // The same rule applies to the password: leaving it empty shows no error.
            passwordEdit.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && this.viewModel?.password?.value.isNullOrBlank().not()) {
                    this.viewModel?.password?.validate()
                }
            }

            buttonSignUp.setOnClickListener { this.viewModel?.signUp() }

            imageViewGoogle.setOnClickListener {
                this@SignUpFragment.authMethod = AuthMethod.GOOGLE
                this@SignUpFragment.initializeGoogleLogin()
            }

            imageViewFacebook.setOnClickListener {
                this@SignUpFragment.authMethod = AuthMethod.FACEBOOK
                this@SignUpFragment.initializeFacebookLogin()
            }

            // Show each error once, then reset it so it isn't shown again
            val errorMessage = this@SignUpFragment.viewModel.errorMessage
            errorMessage.observe(
                    this@SignUpFragment.viewLifecycleOwner,
                    Observer {
                        it?.let { message ->
                            root.showSnackWithMargin(message)
                            // Clearing the value refires the observer with null, which the let
                            // ignores, so a re-created view never replays the message.
                            errorMessage.value = null
                        }
                    }
            )
        }
    }
}
