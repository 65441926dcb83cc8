/*
 * A ConstraintLayout holding a button with a title and an optional start icon. Each property
 * setter writes straight into the bound views, so an assignment shows at once, and a read returns
 * the last stored value. The LiveData-typed properties read the current value only once, when
 * assigned, and do not observe later changes.
 */
package com.lantalix.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.lantalix.core.R
import com.lantalix.core.databinding.ComponentButtonWithIconBinding
import com.lantalix.core.utils.extensions.drawable

class ButtonWithIconComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val binding: ComponentButtonWithIconBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_button_with_icon,
            this,
            true
        )

    var onClickListener: (() -> Unit)? = null
        set(value) {
            // The handler reads the property at click time, so a later assignment takes effect
            // without rebinding. A null value still leaves a click handler on the root.
            binding.root.setOnClickListener { onClickListener?.invoke() }
            field = value
        }

    var disabled: Boolean = false
        set(value) {
            binding.constraintLayoutWrapper.isEnabled = !value
            binding.textViewTitle.setTextColor(
                context.getColor(
                    if (value) R.color.button_disabled_text_color else R.color.white

                )
            )
            field = value
        }

    var title: String = ""
        set(value) {
            binding.textViewTitle.text = value
            field = value
        }

    var titleResId: LiveData<Int>? = null
        set(value) {
            // A null LiveData, or one with no value yet, leaves the title unchanged.
            value?.value?.let {
                title = context.getString(it)
            }
            field = value
        }

    var startDrawable: Drawable? = null
        set(value) {
            binding.imageViewStartDrawable.setImageDrawable(value)
            binding.imageViewStartDrawable.visibility = View.VISIBLE
            field = value
        }

    var startDrawableResId: LiveData<Int>? = null
        set(value) {
            // With no resource ID the icon is hidden. Assigning startDrawable directly always
            // makes it visible again, even with a null drawable.
            value?.value?.let { startDrawable = context.drawable(it) }
                ?: binding.imageViewStartDrawable.run { visibility = View.GONE }
            field = value
        }

    var rootBackground: Drawable? = null
        set(value) {
            binding.constraintLayoutWrapper.background = value
            field = value
        }

    var color: Int? = null
        set(value) {
            // Null and 0 are ignored, keeping the previous text color and stored value.
            if (value != null && value != 0) {
                binding.textViewTitle.setTextColor(value)
                field = value
            }
        }
}
