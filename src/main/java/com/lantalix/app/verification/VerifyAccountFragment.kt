/*
 * Screen where the user types or receives a verification code and submits it to the view model
 * shared with the other verification screens. The code component turns the submit button on and
 * off, submitting calls verifyCode, and the codeVerified LiveData decides whether to navigate on
 * or show a retry dialog. Each resume resets the form, starts the SMS retriever and registers a
 * receiver that fills in a six-digit code from the message. That receiver is unregistered on
 * pause.
 */
package com.lantalix.app.verification

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lantalix.app.dashboard.dashboard.InvitationType
import com.lantalix.app.dashboard.dashboard.InvitationType.RECEIVED_FROM_VA
import com.lantalix.app.databinding.FragmentVerifyAccountBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.verification.CodeComponent.State.INITIAL
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog.Type.CODE_INVALID
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyAccountFragment : BaseNavigationUtilFragment() {
  /**
   * sharedViewModel returns the activity-scoped instance, so invitationType and
   * verificationIdentifier set here are seen by the phone and email screens as well.
   */
  private val viewModel: VerifyAccountViewModel by sharedViewModel()
  private val args: VerifyAccountFragmentArgs by navArgs()
  private lateinit var binding: FragmentVerifyAccountBinding
  override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentVerifyAccountBinding.inflate(inflater).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@VerifyAccountFragment.viewModel
    }
    args.invitationType.let {
      // Maps the integer argument back to the enum by ordinal. With the default 0 this picks the
      // first declared constant, and first throws NoSuchElementException if no ordinal matches.
      viewModel.invitationType = InvitationType.values().first { type -> type.ordinal == it }
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.close.setOnClickListener { goBack() }

    binding.componentVerifyCode.apply {
      // A complete code enables submit and moves focus to it, and deleting a digit disables it
      // again.
      codeEnteredListener = {
        binding.buttonVerifySubmit.isEnabled = true
        binding.buttonVerifySubmit.requestFocus()
      }
      onCodeDeleteListener = { binding.buttonVerifySubmit.isEnabled = false }
    }

    binding.buttonVerifySubmit.setOnClickAndDisableListener {
      viewModel.verifyCode(binding.componentVerifyCode.getVerificationCode())
    }

    binding.textViewResendCodeButton.setOnClickListener {
      // Clears the stored identifier, then returns to the phone or email entry screen depending on
      // isVerifiedByPhone.
      viewModel.verificationIdentifier = null
      navigate(
        if (viewModel.isVerifiedByPhone()) VerifyAccountFragmentDirections.toVerifyAccountPhoneFragment()
        else VerifyAccountFragmentDirections.toVerifyAccountEmailFragment()
      )
    }

    viewModel.apply {
      codeVerified.observe(viewLifecycleOwner) {
        it?.let { verified ->
          val direction = if (verified) {
            trackEvent(Event.VERIFICATION_SUCCESS)
            if (args.invitationType.let { invitationType ->
                InvitationType.values().first { type -> type.ordinal == invitationType } == RECEIVED_FROM_VA
              }) {
              VerifyAccountFragmentDirections.toVaVerificationSuccessFragment()
            } else {
              VerifyAccountFragmentDirections.toVerifyAccountConfirmationFragment()
            }
          } else {
            binding.buttonVerifySubmit.isEnabled = false
            trackEvent(Event.VERIFICATION_TRY_AGAIN)
            TryAgainBottomDialog.newInstance(CODE_INVALID) {
              binding.componentVerifyCode.setState(INITIAL)
            }.show(childFragmentManager, "")
            null
          }

          direction?.let { dir -> navigate(dir) }
          // Resetting to null marks the result as handled, and the let above skips null, so a
          // recreated view does not navigate or show the dialog again.
          codeVerified.value = null
        }
      }
    }
  }

  override fun goBack() {
    navigate(VerifyAccountFragmentDirections.actionGlobalDashboardFragment())
  }

  override fun onResume() {
    super.onResume()

    // Every resume starts from an empty code and a disabled button.
    binding.buttonVerifySubmit.isEnabled = false
    binding.componentVerifyCode.setState(INITIAL)

    // Google SMS autofill
    SmsRetriever.getClient(requireActivity()).startSmsRetriever()
    // Registered here and unregistered in onPause, so each registration has exactly one matching
    // unregister.
    requireActivity().registerReceiver(smsReceiver, intentFilter)
  }

  override fun onPause() {
    super.onPause()
    requireActivity().unregisterReceiver(smsReceiver)
  }

  private val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
  private val smsReceiver = SmsReceiver { message ->
    message.split(" ").firstOrNull { it.length == 6 && it.all { char -> char.isDigit() } }?.let {
      binding.componentVerifyCode.setVerificationCode(it)
    }
  }
}
