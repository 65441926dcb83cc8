/*
 * Shows a bottom sheet reporting whether creating a password succeeded or failed, with text and a
 * title icon chosen by a Status value. newInstance stores the status ordinal in the fragment
 * arguments and registers a dismiss callback, and onCreate turns that ordinal back into status.
 * The title, description, button text and setupExtraData overrides then switch on status. Because
 * status is lateinit, reading it before onCreate has assigned it from arguments throws
 * UninitializedPropertyAccessException.
 */
package com.lantalix.app.authentication.forgotpassword.dialogs

import android.os.Bundle
import android.view.View
import com.lantalix.app.R
import com.lantalix.core.view.BottomSheetDialog

class CreatePasswordBottomDialog : BottomSheetDialog() {

    enum class Status {
        SUCCESS,
        ERROR
    }

    private lateinit var status : Status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The lookup matches the stored int against enum ordinals, so 1 restores ERROR and a
            // missing key falls back to 0, which is SUCCESS. An int matching no entry makes first
            // throw NoSuchElementException.
            status = Status.values().first { filter -> filter.ordinal ==
                    it.getInt(ARG_STATUS,0) }
        }
    }

    override fun getTitle(): String =
        when (status){
            Status.SUCCESS -> getString(R.string.dialog_create_password_success_title)
            Status.ERROR -> getString(R.string.dialog_create_password_error_title)
        }

    override fun getDescription(): String =
        when (status){
            Status.SUCCESS -> getString(R.string.dialog_create_password_success_description)
            Status.ERROR -> getString(R.string.dialog_create_password_error_description)
        }

    override fun isButtonVisible(): Boolean {
        return true
    }

    override fun getDialogButtonText(): String {
        return when (status){
            Status.SUCCESS -> {
                getString(R.string.dialog_create_password_success_button)}
            Status.ERROR -> {
                getString(R.string.dialog_create_password_error_button)}
        }
    }

    override fun setupExtraData() {

        // The close icon, header image, drag handle and button arrow are hidden, which leaves the
        // title, description and button.
        binding?.imageClose?.visibility = View.GONE
        binding?.dialogImage?.visibility = View.GONE
        binding?.iconDrag?.visibility = View.GONE
        binding?.dialogButtonArrow?.visibility = View.GONE
        // This value is in pixels and sets the gap between the title text and the icon set below.
        binding?.dialogTitle?.compoundDrawablePadding = 20

        when (status){
            // The drawable goes in the second (top) slot, so the icon sits above the title text.
            Status.SUCCESS -> binding?.dialogTitle?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check_circle_green100_large,0,0)
            Status.ERROR -> binding?.dialogTitle?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_error,0,0)
        }
    }

    companion object {
        private const val ARG_STATUS = "ARG_STATUS"

        fun newInstance(status : Status, onDismissCallback: (() -> Unit)? = null): CreatePasswordBottomDialog {
            return CreatePasswordBottomDialog().apply {
                arguments = Bundle().apply {
                    // Only the ordinal is stored, so reordering the Status entries changes which
                    // status an int maps back to.
                    putInt(ARG_STATUS, status.ordinal)
                }
                setOnDismissCallback(onDismissCallback)
            }
        }
    }
}
