/*
 * Shows a full-height bottom sheet while treatment is paused, with a countdown that starts at the
 * pause time stored in preferences and a resume button. The sheet cannot be dragged, cancelled or
 * touched away. It closes only when resume is tapped, when PauseViewModel reports
 * TREATMENT_STOPPED, or when the sheet reaches the hidden state. Only the resume path invokes the
 * caller's callback.
 */
package com.lantalix.app.treatment.treatment.pause

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantalix.app.PauseTreatmentBinding
import com.lantalix.app.R
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PauseTreatmentDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because the binding is created in onCreateDialog, not when the fragment is
     * constructed.
     */
    var binding: PauseTreatmentBinding? = null
    val viewModel: PauseViewModel by viewModel()
    private val preferenceManager: PreferenceManager by inject()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set by show before the dialog is displayed. It runs only when resume is tapped.
     */
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, onDismissCallback: (() -> Unit)?){
            val pauseMenuDialogFragment = PauseTreatmentDialog().apply { this.onDismissCallback = onDismissCallback }
            pauseMenuDialogFragment.show(fragmentManager, pauseMenuDialogFragment.tag)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val contentView: View = View.inflate(context, R.layout.pause_treatment_dialog, null)
        binding = DataBindingUtil.bind(contentView)
        dialog.setContentView(contentView)
        // peekHeight equals the screen height, so the collapsed state set in onStart still shows
        // the sheet at full height.
        bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View).apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(customBottomSheetCallback())
            isDraggable = false
        }

        binding?.resume?.setOnClickListener {
            // The callback runs before dismiss. Dismissing by any other path skips it.
            onDismissCallback?.invoke()
            dismiss()
        }

        setTreatmentPausedCounter(preferenceManager.treatmentPauseTime)
        // Dismisses without the callback if treatment stops during the pause.
        viewModel.connectionState.observe(this){
            if(it == ConnectionState.TREATMENT_STOPPED) {
                dismiss()
            }
        }

        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Replaces the expanded state set in onCreateDialog; the full-screen peek height keeps the
        // sheet's size.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rebuilds the counter from the stored start time, so it stays tied to when the pause
        // began rather than to when the state was saved.
        setTreatmentPausedCounter(preferenceManager.treatmentPauseTime)
    }

    /**
     * Builds a start-to-end pair; a start of 1000 gives 1000 to 181000.
     */
    private fun setTreatmentPausedCounter(startTime: Long) {
        // The pause lasts three minutes from its start time
        binding?.pauseCounter?.counterTime = startTime to startTime + 180000L
    }

    private fun customBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) dismiss()
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
            }
        }
    }
}
