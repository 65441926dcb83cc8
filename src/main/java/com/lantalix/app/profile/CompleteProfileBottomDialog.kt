/*
 * Shows a bottom sheet that asks the user to complete their profile, with a continue path and a
 * skip path. onCreateDialog inflates and binds the layout, sizes the sheet and stores its behavior
 * in a field that onStart later reads, so onCreateDialog must run first. Both buttons navigate
 * with the fragment's nav controller and then dismiss. The skip path first records the skip
 * through the shared ProfileViewModel. Dragging the sheet to hidden also dismisses it through the
 * registered callback.
 */
package com.lantalix.app.profile

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantalix.app.R
import com.lantalix.app.databinding.DialogCompleteProfileBinding
import com.lantalix.core.data.persistence.PreferenceManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompleteProfileBottomDialog : BottomSheetDialogFragment() {
  var binding: DialogCompleteProfileBinding? = null
  lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
  val viewModel: ProfileViewModel by sharedViewModel()
  val preferenceManager: PreferenceManager by inject()

  companion object {
    fun newInstance(): CompleteProfileBottomDialog {
      return CompleteProfileBottomDialog()
    }
  }

  private fun customBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
    return object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(view: View, state: Int) {
        // Only the hidden state ends the dialog; other states leave it open.
        if (BottomSheetBehavior.STATE_HIDDEN == state) {
          dismiss()
        }
      }

      override fun onSlide(view: View, slideOffset: Float) {}
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog = super.onCreateDialog(savedInstanceState)
    val view: View = View.inflate(context, R.layout.dialog_complete_profile, null)
    binding = DataBindingUtil.bind(view)
    dialog.setContentView(view)
    // The sheet container is the content view's parent once setContentView has run, so this must
    // follow that call.
    val parent: View = view.parent as View
    val behavior = BottomSheetBehavior.from(parent)
    val height: Int = Resources.getSystem().displayMetrics.heightPixels
    with(behavior) {
      // The peek height is the full screen height, so the collapsed state set in onStart still
      // shows the sheet at full height.
      peekHeight = height
      state = BottomSheetBehavior.STATE_EXPANDED
    }
    behavior.addBottomSheetCallback(customBottomSheetCallback())
    bottomSheetBehavior = behavior

    binding?.let {
      it.buttonContinue.setOnClickListener {
        findNavController().navigate(R.id.profileBirthdayFragment)
        dismiss()
      }
      // The label shows treatmentCount plus one; for example, a stored count of 2 displays 3.
      it.textViewSkipNowButton.text = getString(
        R.string.fragment_profile_info_skip_now_with_counter,
        preferenceManager.treatmentCount + 1
      )
      it.textViewSkipNowButton.setOnClickListener {
        viewModel.saveUserProfileSetupSkip()
        findNavController().navigate(R.id.connectionFragment)
        dismiss()
      }
    }

    return dialog
  }

  override fun onStart() {
    super.onStart()
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

}
