/*
 * Email step of verification: the user enters an address and requests a new code through the
 * shared VerifyAccountViewModel. As a TextWatcher, the fragment enables submit only while the text
 * is a valid email. The view model's codeSent result drives the outcome: success shows a
 * confirmation dialog and navigates on, failure offers a retry dialog. Each result is then reset
 * to null so it is handled once.
 */
package com.lantalix.app.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentVerifyAccountEmailBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.verification.dialogs.NewCodeBottomDialog
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog
import com.lantalix.core.utils.extensions.isValidEmail
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.showKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyAccountEmailFragment : BaseFragment(), TextWatcher {

    lateinit var binding: FragmentVerifyAccountEmailBinding
    /**
     * Shared at activity scope, so verificationIdentifier and codeSent are the same values the
     * other verification screens use.
     */
    private val viewModel: VerifyAccountViewModel by sharedViewModel()

    override val httpErrorLiveData get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyAccountEmailBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextEmail.apply {
            // The watcher is attached before setText, so the prefilled identifier runs
            // afterTextChanged and enables submit if it is already a valid email.
            addTextChangedListener(this@VerifyAccountEmailFragment)
                requestFocus()
                setText(viewModel.verificationIdentifier ?: "")
                // Puts the cursor after the prefilled text; with a null identifier the field is
                // empty and the selection is 0.
                setSelection(viewModel.verificationIdentifier?.length ?: 0)
                showKeyboard(this)
        }

        binding.close.setOnClickListener { popBackStack() }

        binding.buttonVerifySubmit.setOnClickAndDisableListener {
            viewModel.resendCode(binding.editTextEmail.text.toString())
        }

        // codeSent is three-state: null means no pending result, true means the code was sent, and
        // false means sending failed.
        viewModel.codeSent.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // Shown on the parent fragment manager because this fragment navigates away on
                    // the next line.
                    NewCodeBottomDialog.newInstance(binding.editTextEmail.text.toString(),
                        NewCodeBottomDialog.Type.EMAIL).show(parentFragmentManager, "")
                    navigate(VerifyAccountEmailFragmentDirections.toVerifyAccountFragment())
                } else {
                    TryAgainBottomDialog.newInstance(TryAgainBottomDialog.Type.CODE_RESEND_EMAIL) {
                        // Clearing the field triggers afterTextChanged, which disables submit
                        // until a valid email is typed again.
                        binding.editTextEmail.setText("")
                    }.show(childFragmentManager, "")
                }
                // LiveData redelivers its last value to new observers, so resetting it stops a
                // recreated view from showing the dialog or navigating again.
                viewModel.codeSent.value = null
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        binding.buttonVerifySubmit.isEnabled = s != null && s.toString().isValidEmail()
    }

    /**
     * No-op, required by TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
