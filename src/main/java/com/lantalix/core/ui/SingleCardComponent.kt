/*
 * A custom card view that inflates its layout into itself and exposes a title, a leading image and
 * a click callback. Each property setter pushes the new value into the bound child view.
 */
package com.lantalix.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.core.R
import com.lantalix.core.databinding.ComponentSingleCardBinding

class SingleCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this ConstraintLayout.
     */
    private val binding: ComponentSingleCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_single_card,
        this,
        true
    )

    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads the property when the click happens, so a later reassignment or
            // null takes effect without rebinding.
            binding.root.setOnClickListener { onClickListener?.invoke() }
        }

    /**
     * Kotlin property initializers do not run the setter, so the views keep their layout defaults
     * until a value is assigned.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.textViewTitle.text = value
        }

    var startDrawable: Drawable? = null
        set(value) {
            field = value
            binding.imageViewStartDrawable.setImageDrawable(value)
        }
}
