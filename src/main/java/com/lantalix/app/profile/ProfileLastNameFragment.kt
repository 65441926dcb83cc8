/*
 * Shows the last-name step of profile setup. It fills the field from the shared view model's
 * lastName and enables submit only while the text passes validation. On submit it stores the text
 * and navigates to the country step.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.databinding.FragmentProfileLastNameBinding
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.showKeyboard

class ProfileLastNameFragment : BaseProfileFragment(), TextWatcher {
  private lateinit var binding: FragmentProfileLastNameBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentProfileLastNameBinding.inflate(inflater).also {
      it.lifecycleOwner = viewLifecycleOwner
      it.viewModel = viewModel
    }
    // Each time the view is created, the shared view model is told which setup step is showing.
    viewModel.setStep(ProfileSetupStep.SET_LAST_NAME)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.close.setOnClickListener {
      goBack()
    }
    // The watcher is registered before setText, so the prefilled value also runs afterTextChanged
    // and sets the button's first enabled state.
    binding.editTextField.addTextChangedListener(this)
    binding.editTextField.apply {
      this.setText(viewModel.lastName.value)
      requestFocus()
      // This puts the cursor after the prefilled text.
      setSelection(text.toString().length)
      showKeyboard(this)
    }
    binding.buttonSubmit.apply {
      setOnClickAndDisableListener {
        // The text is written to the view model before navigating, so later steps can see it.
        viewModel.lastName.value = binding.editTextField.text.toString()
        onButtonSubmitClick(ProfileLastNameFragmentDirections.toProfileCountryFragment())
      }
    }
  }

  /**
   * The button stays enabled only while validateRequiredString accepts the current text.
   */
  override fun afterTextChanged(s: Editable?) {
    binding.buttonSubmit.isEnabled = validateRequiredString(s.toString())
  }
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    // do nothing
  }
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // do nothing
  }
}
