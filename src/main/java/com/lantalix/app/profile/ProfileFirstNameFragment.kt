/*
 * Asks for the user's first name during profile setup. The field is prefilled from
 * viewModel.firstName, focused and given the keyboard. The fragment is its own TextWatcher, so
 * every edit re-runs validation to enable or disable submit. On submit the text goes into the view
 * model before the last name directions are handed to onButtonSubmitClick.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.databinding.FragmentProfileFirstNameBinding
import com.lantalix.core.utils.showKeyboard
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener

class ProfileFirstNameFragment : BaseProfileFragment(), TextWatcher {

    private lateinit var binding: FragmentProfileFirstNameBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProfileFirstNameBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileFirstNameFragment.viewModel
        }
        viewModel.setStep(ProfileSetupStep.SET_FIRST_NAME)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            goBack()
        }
        binding.editTextField.apply {
            // Attached before setText, so prefilling also fires afterTextChanged and sets submit's
            // initial state.
            addTextChangedListener(this@ProfileFirstNameFragment)
            setText(viewModel.firstName.value)
            requestFocus()
            // Cursor goes after the last character; for "Ann" the selection is 3.
            setSelection(this.text.toString().count())
            showKeyboard()
        }
        binding.buttonSubmit.setOnClickAndDisableListener {
            // Copied only on submit, so the view model keeps the old name while typing.
            viewModel.firstName.value = binding.editTextField.text.toString()
            onButtonSubmitClick(ProfileFirstNameFragmentDirections.toProfileLastNameFragment())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        binding.buttonSubmit.isEnabled = validateRequiredString(s.toString())
    }

    /**
     * Left empty because only the final text is validated.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * In profile setup mode back does nothing, keeping the user in the flow.
     */
    override fun goBack() {
        if (!viewModel.isProfileSetupMode) {
            popBackStack()
        }
    }
}
