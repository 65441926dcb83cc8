/*
 * Provides a reusable row view that shows a label, a value and an optional tap action. It inflates
 * its layout into itself, and its property setters write straight into the bound text views.
 */
package com.lantalix.app.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.app.R
import com.lantalix.app.databinding.ComponentProfileItemBinding

class ProfileItemComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding: ComponentProfileItemBinding

  /**
   * The click handler reads onClickListener each time a click happens, so the last lambda assigned
   * wins. Assigning null leaves the row clickable but the click does nothing.
   */
  var onClickListener: (() -> Unit)? = null
    set(d) {
      binding.root.setOnClickListener { onClickListener?.invoke() }
      field = d
    }

  var label: String = ""
    set(l) {
      binding.textViewLabel.text = l
      field = l
    }

  var value: String = ""
    set(v) {
      binding.textViewValue.text = v
      field = v
    }

  init {
    // Passing true attaches the inflated layout as this view's children. Binding must be assigned
    // here before any setter runs.
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_profile_item,
        this,
        true
    )
  }
}
