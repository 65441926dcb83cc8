/*
 * Bottom sheet that asks how the user was invited, offering two InvitationType options, and hands
 * the chosen one to a callback. onCreateDialog inflates and binds the layout, sets up the sheet
 * behavior and wires the clicks. Each option row marks itself checked, unmarks the other, enables
 * Continue and records the choice. Continue passes that choice to the callback and dismisses.
 * onStart then moves the sheet to the collapsed state, whose peek height was set to the screen
 * height.
 */
package com.lantalix.app.dashboard.dashboard

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantalix.app.R
import com.lantalix.app.databinding.DialogConnectDeviceBinding
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.extensions.drawable
import com.lantalix.core.utils.extensions.setDrawableEnd
import org.koin.android.ext.android.inject

class ConnectDeviceBottomDialog : BottomSheetDialogFragment() {
    val preferenceManager: PreferenceManager by inject()
    var selectedInvitationType: InvitationType? = null
    /**
     * Assigned in onCreateDialog, which must run before onStart reads it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var binding: DialogConnectDeviceBinding? = null
    /**
     * Assigned only through newInstance and kept in a plain property. When it is null, Continue
     * does nothing and the sheet stays open.
     */
    var onButtonClick: ((InvitationType) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val view: View = View.inflate(context, R.layout.dialog_connect_device, null)
        binding = DataBindingUtil.bind(view)
        dialog.setContentView(view)

        // setContentView must run first, so that the inflated view has the sheet container as its
        // parent for BottomSheetBehavior.from.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        // With the peek height at the full display height, the collapsed state set in onStart can
        // show up to a whole screen of content.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(
            customBottomSheetCallback()
        )

        binding?.run {
            imageViewClose.setOnClickListener { dismiss() }

            textViewInvitedByClinicOption.setOnClickListener {
                textViewInvitedByClinicOption.setDrawableEnd(context?.drawable(R.drawable.ic_check_circle_green100_medium))
                textViewInvitedByVaOption.setDrawableEnd(context?.drawable(R.drawable.ic_circle_not_checked_blue_large))
                buttonContinue.isEnabled = true
                selectedInvitationType = InvitationType.BY_CLINIC_OR_PHYSICIAN
            }

            textViewInvitedByVaOption.setOnClickListener {
                textViewInvitedByVaOption.setDrawableEnd(context?.drawable(R.drawable.ic_check_circle_green100_medium))
                textViewInvitedByClinicOption.setDrawableEnd(context?.drawable(R.drawable.ic_circle_not_checked_blue_large))
                buttonContinue.isEnabled = true
                selectedInvitationType = InvitationType.RECEIVED_FROM_VA
            }

            buttonContinue.setOnClickListener {
                onButtonClick?.let {
                    // Only the option listeners set selectedInvitationType, and they do it
                    // together with enabling Continue. The non-null assertion depends on an option
                    // having been clicked first.
                    it(selectedInvitationType!!)
                    dismiss()
                }
            }
        }

        return dialog
    }

    private fun customBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            // A swipe that hides the sheet also dismisses the fragment, so it does not stay
            // attached with no sheet visible.
            if (BottomSheetBehavior.STATE_HIDDEN == newState)
                dismiss()
        }

        override fun onSlide(view: View, slideOffset: Float) {
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    companion object {
        /**
         * The callback is attached to the new instance before it is shown.
         */
        fun newInstance(onButtonClick: (InvitationType) -> Unit): ConnectDeviceBottomDialog =
            ConnectDeviceBottomDialog().apply {
                this@apply.onButtonClick = onButtonClick
            }
    }
}
