/*
 * Shows a bottom sheet for a failed or resend-needed verification code, with its wording and
 * layout chosen by a Type. newInstance stores the type's ordinal in the fragment arguments and
 * registers a dismiss callback. onCreate reads the ordinal back into the type field, and getTitle,
 * getDescription and setupExtraData all read that field, so they must not run before onCreate. The
 * two resend types get an extra tappable line that opens a chat, placed between the message and
 * the button. The invalid-code type instead hides the drag icon, rounds the background and changes
 * the spacing.
 */
package com.lantalix.app.verification.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.lantalix.app.R
import com.lantalix.app.util.extensions.startChat
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.utils.extensions.updateMargins
import com.lantalix.core.utils.extensions.updatePaddings
import com.lantalix.core.view.BottomSheetDialog

class TryAgainBottomDialog : BottomSheetDialog() {

    enum class Type {
        CODE_INVALID, CODE_RESEND_PHONE, CODE_RESEND_EMAIL;
    }

    companion object {

        private const val ARG_TYPE = "ARG_TYPE"

        fun newInstance(
            type: Type,
            onDismissCallback: (() -> Unit)? = null,
        ) = TryAgainBottomDialog().apply {
            // Only the ordinal goes into the bundle, so onCreate has to map it back by searching
            // Type.values().
            this.arguments = bundleOf(
                ARG_TYPE to type.ordinal,
            )

            setOnDismissCallback(onDismissCallback)
        }
    }

    private lateinit var type: Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments is null, type is never set, and reading it later throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            val argType = it.getInt(ARG_TYPE)
            // getInt returns 0 for a missing key, which maps to CODE_INVALID. An ordinal with no
            // matching entry makes first throw NoSuchElementException.
            type = Type.values().first { e -> e.ordinal == argType }
        }
    }

    override fun isButtonVisible(): Boolean? = true

    override fun getDialogButtonText() = getString(R.string.dialog_verify_try_again_button)

    /**
     * Only CODE_INVALID has its own title, and both resend types share the generic one.
     */
    override fun getTitle() = when (type) {
        Type.CODE_INVALID -> getString(R.string.dialog_verify_try_again_title_code_invalid)
        else -> getString(R.string.dialog_verify_try_again_title)
    }

    /**
     * This when has no else and covers all three entries, so adding a Type will not compile until
     * it gets a description here.
     */
    override fun getDescription() = when (type) {
        Type.CODE_RESEND_EMAIL -> getString(R.string.dialog_verify_try_again_description_email)
        Type.CODE_RESEND_PHONE -> getString(R.string.dialog_verify_try_again_description_phone)
        Type.CODE_INVALID -> getString(R.string.dialog_verify_try_again_description_code)
    }

    /**
     * The image, arrow and close icon are hidden for every type, and the branches below then
     * differ by type.
     */
    override fun setupExtraData() {
        binding?.apply {
            dialogImage.isGone = true
            dialogButtonArrow.isGone = true
            imageClose.isGone = true
        }

        if (type != Type.CODE_INVALID) {
            binding?.apply {
                dialogMessageExtra?.apply {

                    val linkString = getString(R.string.dialog_verify_try_again_chat_button)
                    // substring(0) returns the whole string, so the span below covers the entire
                    // link text.
                    val subString = linkString.substring(0)

                    val linked = SpannableString(linkString)

                    val clickable = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            startChat(preferenceManager)
                        }
                    }

                    // Making the span inclusive at both ends means text inserted at either edge
                    // would also become part of the clickable link.
                    linked.setSpan(
                        clickable,
                        0,
                        subString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    text = linked
                    linksClickable = true
                    isClickable = true
                    // Without LinkMovementMethod, taps never reach the ClickableSpan and startChat
                    // would not run.
                    movementMethod = LinkMovementMethod.getInstance()

                    setVisibleOrGone(true)
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // This places the extra line below the message and above the button, with
                        // default spacing on each side, or a margin of 0 when context is null.
                        topToBottom = binding!!.dialogMessage.id
                        bottomToTop = binding!!.dialogButton.id
                        topMargin = context?.dimension(R.dimen.space_default) ?: 0
                        bottomMargin = context?.dimension(R.dimen.space_default) ?: 0
                        // Assigning layoutParams back makes the view request a layout, so the new
                        // constraints take effect.
                        layoutParams = this
                    }
                }
            }

            binding?.apply {
                dialogButton?.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // -1 is ConstraintLayout's UNSET, so the button no longer hangs from the
                        // view above it and the extra line's bottomToTop can position the chain.
                        topToBottom = -1
                        layoutParams = this
                    }
                }
            }
        }

        if (type == Type.CODE_INVALID) {

            // The invalid-code variant uses a rounded background with no drag handle, and its
            // title, message and button spacing is set explicitly here.
            setupRoundBackground()
            binding?.apply {
                iconDrag.isGone = true
                dialogTitle.updateMargins(0)
                dialogMessage.updatePaddings(
                    R.dimen.space_400,
                    R.dimen.space_large,
                    R.dimen.space_400,
                    R.dimen.space_large
                )
                dialogButton.updateMargins(
                    R.dimen.space_400,
                    null,
                    R.dimen.space_400,
                )
            }
        }
    }
}
