/*
 * Shows the form for inviting a sleep partner by name and email. Each field is checked when it
 * loses focus, and all of them are checked again on send. A valid send marks the view model as
 * sending, disables the button and asks the view model to send. The view model replies through
 * showDialog: the fragment shows a bottom dialog for dialogType, then leaves the screen on success
 * or lets the user send again. Leaving through goBack also clears the invitation fields the view
 * model holds.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.databinding.FragmentSleepPartnerFeedbackInvitationBinding
import com.lantalix.core.utils.hideKeyboard
import com.lantalix.core.utils.extensions.applyStyle
import com.lantalix.core.utils.extensions.setVisibleOrGone

class SleepPartnerFeedbackInvitationFragment : BaseSleepPartnerFragment() {

    /**
     * Set in onCreateView, and read later by the click handlers and the showDialog observer, so
     * none of them can run before the view is inflated.
     */
    private lateinit var binding: FragmentSleepPartnerFeedbackInvitationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSleepPartnerFeedbackInvitationBinding.inflate(inflater).apply {
            // Ties bound LiveData in the layout to the view's lifecycle rather than the
            // fragment's, so updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SleepPartnerFeedbackInvitationFragment.viewModel
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any email error states still held by the view model before the listeners are
        // attached, so a freshly created view starts without them.
        viewModel.apply {
            confirmEmail.clearError()
            email.clearError()
        }

        binding.apply {
            textViewSendButton.setOnClickListener {
                this@SleepPartnerFeedbackInvitationFragment.viewModel.apply {
                    // Every field is validated before the early return, so all errors show at once
                    // rather than only the first. validateConfirmEmail runs after
                    // confirmEmail.validate, so its match check sets the final error state of that
                    // field unless the confirmation is blank.
                    name.validate()
                    email.validate()
                    confirmEmail.validate()
                    validateConfirmEmail()
                    if (!name.isValid || !email.isValid || !confirmEmail.isValid) return@setOnClickListener
                }
                this@SleepPartnerFeedbackInvitationFragment.viewModel.isInvitationSending.value = true
                // Stays disabled until showDialog reports a result other than success, so repeated
                // taps cannot start a second send while one is running.
                textViewSendButton.isEnabled = false
                textViewSendButton.hideKeyboard()
                this@SleepPartnerFeedbackInvitationFragment.viewModel.sendInvitation()
            }
            imageViewBackButton.setOnClickListener { goBack() }
            // Inside binding.apply a bare viewModel is the binding's nullable variable, not the
            // fragment's property, which is why these listeners use safe calls.
            textInputName.apply {
                applyStyle()
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) viewModel?.name?.validate()
                }
            }
            textInputEmail.apply {
                applyStyle()
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        viewModel?.apply {
                            email.validate()
                            validateConfirmEmail()
                        }
                    }
                }
            }
            textInputConfirmEmail.apply {
                applyStyle()
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        viewModel?.apply {
                            confirmEmail.validate()
                            validateConfirmEmail()
                        }
                    }
                }
            }
        }

        // Null values are skipped by let, and any non-null value is consumed. Only true shows the
        // dialog.
        viewModel.showDialog.observe(viewLifecycleOwner) { event ->
            event?.let {
                if (event == true) {
                    SleepPartnerBottomDialog.newInstance(viewModel.dialogType)
                        .show(parentFragmentManager, "")
                    // On success goBack leaves the screen and clears the fields. Any other dialog
                    // type restores the button and the sending flag so the user can retry.
                    if (viewModel.dialogType == PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS) {
                        goBack()
                    } else {
                        binding.textViewSendButton.setVisibleOrGone(true)
                        binding.textViewSendButton.isEnabled = true
                        viewModel.isInvitationSending.value = false
                    }
                }
                // Set back to null after any non-null value so each event is handled once.
                // Otherwise LiveData would hand the same value to a new observer when the view is
                // recreated. The null posted here comes back through this observer and is ignored.
                viewModel.showDialog.value = null
            }
        }
    }

    private fun validateConfirmEmail(): SleepPartnerFeedbackViewModel = viewModel.apply {
        confirmEmail.value.let { confirmEmail ->
            if (confirmEmail.isNullOrBlank()) return this
            if (confirmEmail == email.value) {
                this.confirmEmail.clearError()
            } else {
                this.confirmEmail.setErrorState()
            }
        }
    }

    /**
     * super.goBack runs first, then the invitation fields are cleared, so a later visit to the
     * form starts empty.
     */
    override fun goBack() {
        super.goBack()
        viewModel.clearCreateInvitationFields()
    }
}
