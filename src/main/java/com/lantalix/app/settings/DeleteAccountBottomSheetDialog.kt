/*
 * Shows a bottom sheet that asks the user to type a confirmation keyword before an
 * account-deletion action runs. onCreateDialog inflates and binds the layout, attaches the sheet
 * behavior with a callback that dismisses the dialog when the sheet is hidden, and wires the
 * buttons. A text watcher enables the confirm button only when the trimmed input equals the
 * keyword loaded from resources. The confirm button runs the callback given to newInstance and
 * then dismisses. onStart runs after onCreateDialog has set the behavior, and collapses the sheet.
 */
package com.lantalix.app.settings

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantalix.app.R
import com.lantalix.app.databinding.DialogDeleteAccountBinding
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.hideKeyboard
import org.koin.android.ext.android.inject

class DeleteAccountBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Null until onCreateDialog binds the inflated view, so every listener reaches it through safe
     * calls.
     */
    var binding: DialogDeleteAccountBinding? = null

    val preferenceManager: PreferenceManager by inject()
    /**
     * Empty until onCreateDialog reads it from resources; both the message and the watcher use it
     * after that.
     */
    private var deleteKeyword: String = ""

    /**
     * Assigned in onCreateDialog; onStart reads it, so it must not be touched before the dialog is
     * created or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Run by the confirm button just before dismissing; when null, confirming only closes the
     * sheet.
     */
    var onButtonClickCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(onButtonClickCallback: () -> Unit): DeleteAccountBottomSheetDialog {
            return DeleteAccountBottomSheetDialog()
                .apply {
                    this.onButtonClickCallback = onButtonClickCallback
                }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val inflatedView = View.inflate(context, R.layout.dialog_delete_account, null)
        binding = DataBindingUtil.bind(inflatedView)
        dialog.setContentView(inflatedView)

        // The behavior belongs to the parent container that setContentView creates, so this lookup
        // must follow it. A peek height equal to the screen's pixel height makes the collapsed
        // state show the whole sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(inflatedView.parent as View).apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(customBottomSheetCallback())
        }
        deleteKeyword = getString(R.string.dialog_delete_account_keyword)

        binding?.apply {
            imageClose.setOnClickListener { dismiss() }
            dialogButtonCancel.setOnClickListener { dismiss() }
            dialogButton.setOnClickListener {
                onButtonClickCallback?.invoke()
                dismiss()
            }
            dialogMessage.text = getString(
                R.string.settings_delete_account_confirmation_message,
                deleteKeyword,
            )
            emailEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Leading and trailing spaces are ignored but case is not, so the keyword plus
                    // a trailing space enables the button while a differently cased spelling does
                    // not.
                    binding?.dialogButton?.isEnabled = s.toString().trim() == deleteKeyword
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Do nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Do nothing
                }
            })
            // Returning true consumes every editor action, so the keyboard closes and the default
            // handling, such as moving focus, is skipped.
            emailEdit.setOnEditorActionListener { v, _, _ ->
                hideKeyboard(v)
                true
            }
        }
        return dialog
    }

    private fun customBottomSheetCallback(): BottomSheetCallback {
        return object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            override fun onStateChanged(view: View, newState: Int) {
                // Dragging the sheet fully down hides it; dismissing here removes the fragment
                // instead of leaving an empty dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Collapsing still shows the full sheet because the peek height was set to the screen
        // height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
