/*
 * A two-option picker for "female" and "male" that inflates its data-binding layout into itself
 * and keeps the current choice in selectedGender. A tap on either the animation view or the label
 * of an option calls setGender, which stores the value and calls forceRender to restyle both
 * sides, and then passes the same string to onSelected. Calling setGender from code restyles the
 * views but does not fire onSelected. A null or unrecognised value shows both options as
 * unselected.
 */
package com.lantalix.app.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.lantalix.app.R
import com.lantalix.app.databinding.ComponentGenderChooseBinding
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.drawable
import com.lantalix.core.utils.extensions.rootBorder

class GenderChooseComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Only the four tap listeners call this; while it is null, taps still restyle the picker but
     * notify no one.
     */
    var onSelected: ((String) -> Unit)? = null
    /**
     * With attachToRoot set to true, the layout's views become children of this ConstraintLayout.
     * This property is declared above the init block, so it is already set when the listeners are
     * attached.
     */
    private val binding = DataBindingUtil.inflate<ComponentGenderChooseBinding>(
        LayoutInflater.from(context),
        R.layout.component_gender_choose,
        this,
        true
    )

    /**
     * Only "female" and "male" are matched by forceRender; null or any other string means nothing
     * is selected.
     */
    private var selectedGender: String? = null

    init {
        binding.apply {
            // Restyling comes before the callback, so a listener that reads the view sees the new
            // selection already drawn.
            animationFemale.setOnClickListener { setGender("female"); onSelected?.invoke("female") }
            animationMale.setOnClickListener { setGender("male"); onSelected?.invoke("male") }
            textViewGenderMale.setOnClickListener { setGender("male"); onSelected?.invoke("male") }
            textViewGenderFemale.setOnClickListener { setGender("female"); onSelected?.invoke("female") }
        }
    }

    /**
     * Restores or changes the choice without firing onSelected, so setting a saved value does not
     * echo back as a user pick.
     */
    fun setGender(gender: String?) {
        selectedGender = gender
        forceRender()
    }

    /**
     * Each branch sets the text style, background and check icon of both options, so switching
     * directly from one choice to the other leaves no styling from the earlier choice.
     */
    private fun forceRender() = binding.apply {
        when (selectedGender) {
            "female" -> {
                textViewGenderFemale.setTextAppearance(R.style.Title4)
                textViewGenderMale.setTextAppearance(R.style.Title4Dark)
                animationFemale.rootBorder(R.color.blue_100, R.dimen.radius_xs, context.dimension(R.dimen.stroke_md))
                animationMale.background = null
                imageViewFemaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_check_circle_green100_with_background))
                imageViewMaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_not_checked_with_transparent_background))
            }
            "male" -> {
                textViewGenderMale.setTextAppearance(R.style.Title4)
                textViewGenderFemale.setTextAppearance(R.style.Title4Dark)
                animationMale.rootBorder(R.color.blue_100, R.dimen.radius_xs, context.dimension(R.dimen.stroke_md))
                animationFemale.background = null
                imageViewFemaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_not_checked_with_transparent_background))
                imageViewMaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_check_circle_green100_with_background))
            }
            else -> {
                textViewGenderFemale.setTextAppearance(R.style.Title4Dark)
                textViewGenderMale.setTextAppearance(R.style.Title4Dark)
                animationFemale.background = null
                animationMale.background = null
                imageViewFemaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_not_checked_with_transparent_background))
                imageViewMaleCheckedIcon.setImageDrawable(context.drawable(R.drawable.ic_not_checked_with_transparent_background))
            }
        }
    }
}
