/*
 * Bottom sheet that confirms sending a new verification code and shows the phone number or email
 * it goes to. newInstance puts the content and the ordinal of the type into the arguments.
 * onCreate reads them back, and getDescription and setupExtraData then branch on the type. Because
 * type is lateinit and set only when arguments exist, an instance built without newInstance fails
 * on first use of type.
 */
package com.lantalix.app.verification.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.rootBackground
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class NewCodeBottomDialog : BottomSheetDialog() {

    private lateinit var type: Type
    private var content: String? = null

    enum class Type {
        PHONE,
        EMAIL
    }

    override fun getTitle(): String = getString(R.string.dialog_verify_new_code_title)

    override fun isButtonVisible(): Boolean? = true

    override fun getDialogButtonText(): String = getString(R.string.dialog_verify_new_code_button)

    override fun getDescription(): String =
        when (type) {
            Type.PHONE -> getString(R.string.dialog_verify_new_code_phone_description)
            Type.EMAIL -> getString(R.string.dialog_verify_new_code_email_description)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            content = it.getString(ARG_CONTENT)
            // The ordinal is mapped back by scanning the enum values, so reordering the constants
            // changes what stored arguments mean. A missing ARG_TYPE reads as 0, which gives
            // PHONE, and an unknown ordinal makes first throw.
            type = Type.values().first { type ->
                it.getInt(ARG_TYPE) == type.ordinal
            }
        }
    }

    override fun setupExtraData() {
        binding?.let {
            with(it) {
                // The arrow, close icon and image of the shared layout are hidden for this dialog.
                dialogButtonArrow.visibility = View.GONE
                imageClose.visibility = View.GONE
                dialogImage.visibility = View.GONE

                context?.let { context ->
                    val layoutParams = containerImageOrAnimation.layoutParams as ConstraintLayout.LayoutParams
                    // The image container is pushed down by space_500, which is applied only while
                    // a context is attached.
                    layoutParams.topMargin = context.dimension(R.dimen.space_500)
                    containerImageOrAnimation.layoutParams = layoutParams
                }
            }
        }

        binding?.dialogExtraContent?.run {
            // The extra text is hidden when content is null or empty, but it is still styled
            // below.
            setVisibleOrGone(!content.isNullOrEmpty())
            text = content
            when (type) {
                // A phone number gets Title5 and an email gets TextXBoldLarge.
                Type.PHONE -> setTextAppearance(R.style.Title5)
                else -> setTextAppearance(R.style.TextXBoldLarge)
            }

            rootBackground(R.color.blue_1100, radiusResId = R.dimen.radius_s)
            // The layout params are replaced so the box spans the full width and wraps its text
            // height, with the text centered.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER

            context?.run {
                // Equal space_200 padding is set on all four sides inside the colored box.
                val padding = context.dimension(R.dimen.space_200)
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    companion object {
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_TYPE = "ARG_TYPE"

        fun newInstance(
            content: String,
            contentType: Type
        ): NewCodeBottomDialog = NewCodeBottomDialog().apply {
            arguments = bundleOf(
                ARG_TYPE to contentType.ordinal,
                ARG_CONTENT to content
            )
        }
    }
}
