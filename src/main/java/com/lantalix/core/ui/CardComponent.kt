/*
 * A ConstraintLayout card with a title, subtitle, start icon and an end slot. Its properties push
 * values straight into the bound views. The end slot shows the arrow button unless progress,
 * endText or hideButton hides it. No setter here makes the arrow visible again.
 */
package com.lantalix.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.core.R
import com.lantalix.core.databinding.ComponentCardBinding

class CardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ComponentCardBinding>(
        LayoutInflater.from(context),
        R.layout.component_card,
        this,
        true
    )

    var onClickListener: (() -> Unit)? = null
        set(value) {
            // The handler reads the property when clicked, so reassigning takes effect without
            // rebinding.
            binding.root.setOnClickListener { onClickListener?.invoke() }
            field = value
        }

    var title: String? = ""
        set(value) {
            binding.textViewTitle.text = value
            field = value
        }

    var subtitle: String? = ""
        set(value) {
            binding.textViewSubtitle.text = value
            field = value
        }

    var startDrawable: Drawable? = null
        set(value) {
            binding.imageViewStartDrawable.setImageDrawable(value)
            field = value
        }

    var arrowDrawable: Drawable? = null
        set(value) {
            binding.imageViewButton.setImageDrawable(value)
            field = value
        }

    /**
     * Any assignment, even null, swaps the arrow for the progress text and bar. For example, 40
     * sets the bar to 40 and formats 40 into the text.
     */
    var progress: Int? = null
        set(value) {
            binding.apply {
                imageViewButton.visibility = View.GONE
                // For null, the text is formatted with a null argument, while the bar below falls
                // back to 0.
                textViewProgressText.text = textViewProgressText.context
                    .getString(R.string.placeholder_progress_percentage, value)
                textViewProgressText.visibility = View.VISIBLE
                progressBar.progress = value ?: 0
                progressBar.visibility = View.VISIBLE
            }
            field = value
        }

    var hideButton: Boolean = false
        set(value) {
            // Only true has an effect; setting false later does not restore the button.
            if (value) {
                binding.imageViewButton.visibility = View.GONE
            }
            field = value
        }

    var endText: String = ""
        set(value) {
            binding.apply {
                // Any assignment, even an empty string, hides the arrow and shows the end text.
                imageViewButton.visibility = View.GONE
                textViewEndText.visibility = View.VISIBLE
                textViewEndText.text = value
            }
            field = value
        }
}
