/*
 * Wraps a switch and two text labels in one view that maps the checked state to one of two string
 * values. Call setOnProperty and setOffProperty to supply the labels and values; until then value
 * reads as an empty string. Each toggle swaps which label is visible, then reports the new state
 * and value to onCheckedChange.
 */
package com.lantalix.app.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.app.R
import com.lantalix.app.databinding.ComponentUnitSwitchBinding
import com.lantalix.core.utils.extensions.visibleOrGone

class UnitSwitchComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  private val binding: ComponentUnitSwitchBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_unit_switch,
        this,
        true
      )

  var onCheckedChange: ((isChecked: Boolean, value: String) -> Unit)? = null

  private var valueOff: String? = null

  private var valueOn: String? = null

  /**
   * Any value other than valueOn unchecks the switch. With an on value of "a", setting "b" or
   * "zzz" both select the off side.
   */
  var value: String
    get() = (if (binding.switcher.isChecked) { valueOn } else valueOff).orEmpty()
    set(value) {
      binding.switcher.run {
        // Setting isChecked fires the listener in init when the state really changes, so
        // onCheckedChange also runs for changes made in code.
        isChecked = value == valueOn
      }
    }

  fun setOnProperty(label: String, value: String) {
    binding.switcher.textOn = label
    binding.textViewOnText.text = label
    valueOn = value
  }

  fun setOffProperty(label: String, value: String) {
    binding.switcher.textOff = label
    binding.textViewOffText.text = label
    valueOff = value
  }

  init {
    binding.switcher.apply {
      setOnCheckedChangeListener { _, isChecked ->
          binding.textViewOnText.visibleOrGone = !binding.textViewOnText.visibleOrGone
          binding.textViewOffText.visibleOrGone = !binding.textViewOffText.visibleOrGone

        onCheckedChange?.invoke(isChecked, value)
      }
    }
  }
}
