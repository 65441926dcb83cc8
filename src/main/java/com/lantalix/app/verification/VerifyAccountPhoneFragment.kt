/*
 * Lets the user enter a phone number and asks the shared VerifyAccountViewModel to resend a
 * verification code to it. The submit button is enabled only while isPhoneValid accepts the text.
 * The fragment registers itself as the field's TextWatcher, so afterTextChanged updates the button
 * on every edit, including the prefill from the stored identifier. The result arrives through
 * codeSent: true shows a confirmation sheet and navigates to the verification screen, while false
 * shows a retry sheet that clears the field. BaseFragment receives HTTP errors through the view
 * model's error LiveData.
 */
package com.lantalix.app.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentVerifyAccountPhoneBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.verification.dialogs.NewCodeBottomDialog
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog
import com.lantalix.core.utils.showKeyboard
import com.lantalix.core.utils.extensions.isPhoneValid
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyAccountPhoneFragment : BaseFragment(), TextWatcher {

    /**
     * sharedViewModel scopes the view model to the hosting activity, so the identifier and
     * codeSent state are shared with other fragments of that activity.
     */
    private val viewModel: VerifyAccountViewModel by sharedViewModel()

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.getHttpErrorLiveData()

    lateinit var binding: FragmentVerifyAccountPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyAccountPhoneBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VerifyAccountPhoneFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextVerifyPhoneNumber.apply {
            // The watcher is added before setText, so the prefilled identifier immediately sets
            // the submit button's enabled state.
            addTextChangedListener(this@VerifyAccountPhoneFragment)
            requestFocus()
            setText(viewModel.verificationIdentifier.orEmpty())
            showKeyboard(this)
        }

        binding.close.setOnClickListener { popBackStack() }

        binding.buttonVerifySubmit.setOnClickAndDisableListener {
            viewModel.resendCode(binding.editTextVerifyPhoneNumber.text.toString())
        }

        viewModel.codeSent.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    NewCodeBottomDialog.newInstance(binding.editTextVerifyPhoneNumber.text.toString(), NewCodeBottomDialog.Type.PHONE).show(parentFragmentManager, "")
                    navigate(VerifyAccountPhoneFragmentDirections.toVerifyAccountFragment())
                } else {
                    TryAgainBottomDialog.newInstance(TryAgainBottomDialog.Type.CODE_RESEND_PHONE) {
                        binding.editTextVerifyPhoneNumber.setText("")
                    }.show(childFragmentManager, "")
                }
                // Reset so the result is handled only once
                viewModel.codeSent.value = null
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the button disabled.
        binding.buttonVerifySubmit.isEnabled = s != null && s.toString().isPhoneValid()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
