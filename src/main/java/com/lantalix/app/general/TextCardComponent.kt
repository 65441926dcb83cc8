/*
 * A custom card view that inflates component_text_card into itself and forwards its title and
 * subtitle strings to the two TextViews.
 */
package com.lantalix.app.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.app.R
import com.lantalix.app.databinding.ComponentTextCardBinding

/**
 * A card with a title and a subtitle (component_text_card), set by fragment_sleep_partner_details.
 */
class TextCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initialised before the properties below, so their setters can always reach the views.
     */
    private val binding: ComponentTextCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_text_card,
        this,
        true
    )

    /**
     * The initial empty string is stored without running the setter, so the layout's own text
     * shows until a value is assigned.
     */
    var title: String? = ""
        set(value) {
            field = value
            binding.textViewTitle.text = value
        }

    var subtitle: String? = ""
        set(value) {
            field = value
            binding.textViewSubtitle.text = value
        }
}
