/*
 * Screen where the user types, or receives by SMS, the code that verifies a phone number during
 * profile editing or setup. The code component's listeners switch the submit button on when a code
 * is entered and off when it is deleted. Submit sends the code through the shared view model:
 * success navigates by mode, and a wrong code shows a dialog that resets the component. Between
 * onResume and onPause, the SMS Retriever is started and a receiver registered so an incoming SMS
 * can fill in the code, which means these two callbacks must stay paired.
 */
package com.lantalix.app.profile

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfilePhoneVerificationBinding
import com.lantalix.app.verification.CodeComponent
import com.lantalix.app.verification.SmsReceiver
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener

class ProfilePhoneVerificationFragment : BaseProfileFragment() {

    lateinit var binding: FragmentProfilePhoneVerificationBinding

    /**
     * Action of the SMS Retriever broadcast; the receiver only gets these broadcasts once
     * registered in onResume.
     */
    private val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
    // Fills in the first 4-digit word of the received SMS as the verification code
    private val smsReceiver = SmsReceiver { message: String ->
        message.split(" ")
            .firstOrNull { it.length == 4 && it.all { char -> Character.isDigit(char) } }
            ?.apply { binding.componentVerifyCode.setVerificationCode(this) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePhoneVerificationBinding.inflate(inflater)
        // Lets LiveData bound in the layout update with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { goBack() }

        binding.componentVerifyCode.run {
            // A complete code enables submit and moves focus to it.
            codeEnteredListener = {
                binding.buttonSubmit.run {
                    isEnabled = true
                    requestFocus()
                }
            }
            onCodeDeleteListener = { binding.buttonSubmit.isEnabled = false }
        }

        binding.buttonSubmit.setOnClickAndDisableListener {
            viewModel.sendSmsCodeVerification(
                    binding.componentVerifyCode.getVerificationCode(),
                    {
                        // Outside setup mode, the phone was only changed, so a dialog is shown and
                        // the user returns to the profile. In setup mode, a complete profile goes
                        // to the dashboard, and otherwise the result screen receives
                        // PHONE_VERIFICATION_SUCCESS's ordinal as its type.
                        navigate(when {
                            !viewModel.isProfileSetupMode -> {
                                ProfilePhoneUpdatedBottomDialog.newInstance().show(parentFragmentManager, "")
                                ProfilePhoneVerificationFragmentDirections.toProfileFragment()
                            }
                            viewModel.isProfileComplete() -> {
                                ProfilePhoneVerificationFragmentDirections.actionGlobalDashboardFragment()
                            } else -> ProfilePhoneVerificationFragmentDirections.toResultFragment(ResultTypes.PHONE_VERIFICATION_SUCCESS.ordinal)
                        }) },
                    {
                        // The dialog's callback puts the component back to INITIAL so another code
                        // can be typed.
                        ProfilePhoneVerificationWrongCodeBottomDialog.newInstance {
                            binding.componentVerifyCode.setState(CodeComponent.State.INITIAL)
                        }.show(childFragmentManager, "")
                    }
            )
        }

        binding.textViewResendCodeButton.setOnClickAndDisableListener {
            // With no phone value, the click requests nothing.
            viewModel.phone.value?.let { phone ->
                viewModel.requestSmsCodeVerification(phone,
                        {
                            SmsVerificationSentBottomDialog.newInstance(phone) {
                                binding.componentVerifyCode.setState(CodeComponent.State.INITIAL)
                            }.show(parentFragmentManager, "")
                        },
                        {
                            // Maps the failure to a result type for the result screen.
                            navigate(ProfilePhoneVerificationFragmentDirections.toResultFragment(getPhoneVerificationErrorResultType(it)))
                        }
                ) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts clean, with submit disabled and the component back to
        // INITIAL.
        binding.buttonSubmit.isEnabled = false
        binding.componentVerifyCode.setState(CodeComponent.State.INITIAL)
        // The retriever is started before the receiver is registered, so the broadcast it later
        // sends can be caught.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        requireActivity().registerReceiver(smsReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onResume having run.
        requireActivity().unregisterReceiver(smsReceiver)
    }

    override fun goBack() {
        // Pops back to profilePhoneFragment, keeping it on the stack (inclusive false) and saving
        // the state of the entries popped (saveState true).
        findNavController().popBackStack(R.id.profilePhoneFragment, false, true)
    }
}
