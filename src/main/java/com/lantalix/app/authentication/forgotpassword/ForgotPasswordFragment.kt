/*
 * Binds the forgot-password layout to the AuthenticationViewModel that Koin supplies. onCreateView
 * inflates the binding and gives it the view model and the view lifecycle. onViewCreated then
 * attaches the close and send handlers and three observers. Each observer handles one signal from
 * the view model (hide keyboard, go to check-email, error) and resets it after reading it. A value
 * is therefore acted on once, not again when the observer is attached anew.
 */
package com.lantalix.app.authentication.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.lantalix.app.R
import com.lantalix.app.authentication.AuthenticationViewModel
import com.lantalix.app.databinding.FragmentForgotPasswordBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.extensions.showSnackWithMargin
import com.lantalix.core.utils.hideKeyboard

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the e-mail address that gets the password-reset link. A server error means no account
 * has that address and opens the matching result screen; other failures show a snackbar.
 */
class ForgotPasswordFragment : BaseFragment() {
  /**
   * The view model is resolved lazily through Koin's viewModel delegate on first access.
   */
  private val viewModel by viewModel<AuthenticationViewModel>()

  private lateinit var binding: FragmentForgotPasswordBinding

  /**
   * Exposes the view model's own LiveData, so HTTP errors of the send request reach BaseFragment.
   */
  override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentForgotPasswordBinding.inflate(inflater).apply {
      // The view lifecycle, not the fragment's, so bound LiveData stops updating the views once
      // the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@ForgotPasswordFragment.viewModel
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.close.setOnClickListener { popBackStack() }
    binding.buttonSend.setOnClickListener { viewModel.sendForgotPasswordInstructions() }

    viewModel.shouldHideKeyboard.observe(viewLifecycleOwner) {
      if (it != null) {
        hideKeyboard(activity?.currentFocus)
        // Reset to null; the null check then ignores that emission.
        viewModel.shouldHideKeyboard.value = null
      }
    }

    viewModel.shouldNavigateToCheckEmail.observe(viewLifecycleOwner) {
      if (it == true) {
        // Cleared first, so coming back to this screen does not navigate again.
        viewModel.shouldNavigateToCheckEmail.value = false
        navigate(R.id.forgotPasswordInstructionsFragment)
      }
    }

    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
      if (message != null) {
        // Cleared before acting. The choice is made by comparing text: the something_went_wrong
        // string shows a snackbar, and any other non-null message opens the result screen with
        // RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR.ordinal.
        viewModel.errorMessage.value = null
        if (message == getString(R.string.something_went_wrong)) {
          binding.root.showSnackWithMargin(message)
        } else {
          navigate(
            ForgotPasswordFragmentDirections.toResultFragment(
              ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR.ordinal
            )
          )
        }
      }
    }
  }
}
