/*
 * Shows a partner-feedback bottom sheet whose kind arrives as an enum ordinal in the arguments.
 * onCreateDialog inflates the layout, stores that kind in the activity-shared view model, asks the
 * model to load partner details and wires each button to navigation, the click callback and
 * dismissal. Every close path, including dragging the sheet away, ends in onDismiss, which clears
 * the stored partner dialog type and runs the dismiss callback.
 */
package com.lantalix.app.partnerfeedback

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantalix.app.R
import com.lantalix.app.databinding.DialogSleepPartnerBinding
import com.lantalix.app.util.extensions.clearPartnerDialogType
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.setTextResourceId
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class SleepPartnerBottomDialog : BottomSheetDialogFragment() {

   val viewModel: SleepPartnerFeedbackViewModel by sharedViewModel()
   val preferenceManager: PreferenceManager by inject()

   var binding: DialogSleepPartnerBinding? = null
   lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

   /**
    * These are plain fields, not arguments, so both callbacks are null after the system recreates
    * the fragment.
    */
   var onButtonClickCallback: (() -> Unit)? = null
   var onDismissCallback: (() -> Unit)? = null

   protected open fun setupExtraData() {}

   private fun customBottomSheetCallback() : BottomSheetBehavior.BottomSheetCallback {
      return object : BottomSheetBehavior.BottomSheetCallback() {
         override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet fully down dismisses the fragment, so the onDismiss cleanup runs
            // just as it does for a button press.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
               dismiss()
            }
         }
         override fun onSlide(bottomSheet: View, slideOffset: Float) {
         }
      }
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog = super.onCreateDialog(savedInstanceState)
      val contentView = View.inflate(context, R.layout.dialog_sleep_partner, null)
      binding = DataBindingUtil.bind(contentView)
      dialog.setContentView(contentView)
      binding?.viewModel = viewModel
      // initial setup of bottom sheet
      bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View).apply {
         peekHeight = Resources.getSystem().displayMetrics.heightPixels
         state = BottomSheetBehavior.STATE_EXPANDED
         addBottomSheetCallback(customBottomSheetCallback())
      }
      viewModel.apply {
         // Missing arguments give ordinal 0, which is EMPTY; an ordinal with no matching constant
         // makes first throw.
         dialogType = PartnerFeedbackDialogType.values().first { it.ordinal == (arguments?.getInt("type") ?: 0) }
         // Passes true only for the accepted, declined and feedback-received kinds.
         loadPartnerDetails(arrayOf(
            PartnerFeedbackDialogType.INVITATION_ACCEPTED,
            PartnerFeedbackDialogType.INVITATION_DECLINED,
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED).contains(dialogType))
      }
      binding?.apply {
         imageClose.setOnClickListener { dismiss() }
         buttonCancel.setOnClickListener { dismiss() }
         buttonDoAction.setOnClickAndDisableListener {
            onButtonClickCallback?.invoke()
            dismiss()
         }
         this@SleepPartnerBottomDialog.viewModel.partner.observe(this@SleepPartnerBottomDialog) {
            val partnerName = it?.name ?: ""
            // Both titles get the same string resource for the current kind, formatted with the
            // partner's name, or with an empty name when partner is null.
            setTextResourceId(textView4Title, this@SleepPartnerBottomDialog.viewModel.getDialogTitleResId(), partnerName)
            setTextResourceId(textView5Title, this@SleepPartnerBottomDialog.viewModel.getDialogTitleResId(), partnerName)
         }
      }
      binding?.buttonType1?.setOnClickListener {
         when(viewModel.dialogType){
            PartnerFeedbackDialogType.INVITE_PARTNER -> findNavController().navigate(R.id.partnerFeedbackInvitationFragment)
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED -> {
                  // Feedback loading starts on the same activity-scoped view model before
                  // navigating.
                  viewModel.loadPartnerFeedback(true)
                  findNavController().navigate(R.id.sleepPartnerFragment)
               }
            else -> {}
         }
         // This runs for every kind, including EMPTY and the other kinds that do not navigate.
         onButtonClickCallback?.invoke()
         dismiss()
      }
      return dialog
   }

   override fun onStart() {
      super.onStart()
      // The collapsed state uses the peekHeight set earlier to the full display height.
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
   }

   override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      preferenceManager.clearPartnerDialogType()
      onDismissCallback?.invoke()
   }

   companion object {
         /**
          * Stores the kind by ordinal in the arguments; the click callback is set directly, and
          * onDismissCallback is left for callers to assign.
          */
         fun newInstance(type: PartnerFeedbackDialogType, onButtonClickCallback: (() -> Unit)? = null): SleepPartnerBottomDialog {
         return SleepPartnerBottomDialog().also {
            val bundle = Bundle()
            bundle.putInt("type", type.ordinal)
            it.arguments = bundle
            it.onButtonClickCallback = onButtonClickCallback
         }
      }
   }
}
