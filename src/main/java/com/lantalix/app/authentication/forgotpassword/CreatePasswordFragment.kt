/*
 * Lets the user set a new password and submits it with the uid and token from the navigation
 * arguments. Each edit of the password field goes to the shared view model for strength checking,
 * while LiveData from the view model drives error snackbars, keyboard hiding, the strength
 * indicator and the result dialog. The submit button is recomputed both when the confirmation text
 * changes and when the strength emits. One-shot values are set back to null after handling, so a
 * replayed LiveData value is not acted on twice.
 */
package com.lantalix.app.authentication.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.authentication.AuthenticationViewModel
import com.lantalix.app.authentication.PasswordStrength
import com.lantalix.app.authentication.forgotpassword.dialogs.CreatePasswordBottomDialog
import com.lantalix.app.databinding.FragmentCreatePasswordBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.utils.extensions.showSnackWithMargin
import com.lantalix.core.utils.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is the TextWatcher for the password field only; the confirmation field gets its own
 * anonymous watcher.
 */
class CreatePasswordFragment : BaseNavigationUtilFragment(), TextWatcher {
    private val viewModel: AuthenticationViewModel by viewModel()
    private val args: CreatePasswordFragmentArgs by navArgs()

    lateinit var binding: FragmentCreatePasswordBinding

    /**
     * Supplies the view model's HTTP error LiveData to the base fragment through this override.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePasswordBinding.inflate(inflater).apply {
            // Binding to the view lifecycle stops data-bound LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CreatePasswordFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.root.showSnackWithMargin(it)
                // LiveData replays its last value to new observers, so clearing it stops the same
                // snackbar from reappearing when the view is recreated.
                viewModel.errorMessage.value = null
            }
        }

        viewModel.shouldHideKeyboard.observe(viewLifecycleOwner) {
            if (it != null) {
                hideKeyboard(activity?.currentFocus)
                viewModel.shouldHideKeyboard.value = null
            }
        }

        // Any editor action on the confirmation field submits, and returning true marks the action
        // as handled.
        binding.passwordConfirmEdit.setOnEditorActionListener { _, _, _ ->
            createPassword()
            true
        }

        binding.buttonReset.setOnClickListener { createPassword() }

        binding.closeButton.setOnClickListener { navigate(R.id.forgotPasswordFragment) }

        binding.passwordEdit.addTextChangedListener(this)

        binding.passwordConfirmEdit.addTextChangedListener(object : TextWatcher {
            // Confirmation edits only recompute the button and mismatch message; they do not
            // re-run strength validation.
            override fun afterTextChanged(p0: Editable?) = enableSubmitButton()
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        viewModel.isPasswordCreated.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess != null) {
                // Only the success dialog gets a callback, which navigates to the authentication
                // screen; after the error dialog the user stays here.
                val dialog = if (isSuccess) {
                    CreatePasswordBottomDialog.newInstance(CreatePasswordBottomDialog.Status.SUCCESS) {
                        navigate(CreatePasswordFragmentDirections.actionGlobalAuthenticationFragment())
                    }
                } else {
                    CreatePasswordBottomDialog.newInstance(CreatePasswordBottomDialog.Status.ERROR)
                }
                dialog.show(childFragmentManager, "")

                viewModel.isPasswordCreated.value = null
            }
        }

        viewModel.passwordStrengthProgressBackgroundResId.observe(viewLifecycleOwner) { background ->
            context?.let {
                binding.progressBarStrength.progressDrawable =
                    AppCompatResources.getDrawable(it, background)
            }
        }

        viewModel.showPasswordValidationMessage.observe(viewLifecycleOwner) { show ->
            binding.progressBarStrength.setVisibleOrGone(show)
            binding.textViewPasswordStrength.setVisibleOrGone(show)
            binding.textViewPasswordValidationMessage.setVisibleOrGone(show)
        }

        // Re-evaluates the button when strength changes, since enableSubmitButton reads the
        // current strength value.
        viewModel.passwordStrength.observe(viewLifecycleOwner) { enableSubmitButton() }
    }

    private fun createPassword() {
        trackEvent(Event.CREATE_PASSWORD)
        viewModel.onResetPasswordClicked(args.uid, args.token)
    }

    private fun enableSubmitButton() {
        val passwordMatch =
            binding.passwordInput.editText?.text.toString() == binding.passwordConfirmInput.editText?.text.toString()
        // Example: with a SECURE password "Secret1!" and an empty confirmation, the texts differ,
        // so the button stays disabled.
        val enable = viewModel.passwordStrength.value == PasswordStrength.SECURE && passwordMatch
        binding.buttonReset.isEnabled = enable
        // The mismatch message stays hidden while the confirmation is blank, so an untouched field
        // shows no error even though it still keeps the button disabled.
        binding.textViewConfirmPasswordValidationMessage.setVisibleOrGone(
            !passwordMatch && binding.passwordConfirmInput.editText?.text.toString().isNotBlank()
        )
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun afterTextChanged(password: Editable?) {
        // Each change sends the whole current text for validation, not just the edited part.
        viewModel.validatePassword(password.toString())
    }

    /**
     * Back behaves like the close button.
     */
    override fun goBack() = navigate(R.id.forgotPasswordFragment)
}
