/*
 * Turns a row of single-digit EditText fields from the code_component layout into one
 * verification-code input. Assigning numberOfDigits wires that many child fields with this watcher
 * and a delete-key listener, then clears them; until then the field list is empty. Typing moves
 * focus forward and Delete moves it back. When the last field is filled, a complete code switches
 * the view to SUCCESS and is sent to codeEnteredListener.
 */
package com.lantalix.app.verification

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lantalix.app.R
import com.lantalix.app.databinding.CodeComponentBinding
import com.lantalix.core.utils.extensions.hideKeyboard
import com.lantalix.core.utils.extensions.toggleKeyboard
import com.lantalix.core.utils.showKeyboard

/**
 * Input view for a verification code, one digit per field.
 */
class CodeComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    var codeEnteredListener: ((code: String) -> Unit) = { _ -> }
    var onCodeDeleteListener: (() -> Unit) = {  }

    enum class State { INITIAL, SUCCESS }

    private var editTextArray = ArrayList<EditText>(NUM_OF_DIGITS)

    var numberOfDigits: Int = NUM_OF_DIGITS
        set(value) {
            // Replaced before initView so the list holds only the newly wired fields.
            editTextArray = ArrayList<EditText>(value)
            field = value
            initView()
        }

    var label: String = ""
        set(value) {
            binding.textViewLabel.text = value
            field = value
        }

    /**
     * Whole text of the field before its latest edit, taken from beforeTextChanged.
     */
    private var previousDigit: String = ""

    private val binding = DataBindingUtil.inflate<CodeComponentBinding>(LayoutInflater.from(context), R.layout.code_component, this, true)

    private fun initView() {
        for (i in 0 until numberOfDigits) {
            val child = binding.codeLayout.getChildAt(i)
            if (child is EditText) {
                child.visibility = View.VISIBLE
                editTextArray.add(i, child)
                editTextArray[i].addTextChangedListener(this)
                // On Delete key-down the cursor goes to the end of this field, and focus moves to
                // the end of the previous one (except from the first field). Then
                // onCodeDeleteListener runs. Returning false leaves the key event unconsumed.
                editTextArray[i].setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                        editTextArray[i].setSelection(editTextArray[i].length())
                        if (i != 0) {
                            editTextArray[i - 1].requestFocus()
                            editTextArray[i - 1].setSelection(editTextArray[i - 1].length())
                        }
                        onCodeDeleteListener()
                    }
                    false
                }
            }
        }

        setState(State.INITIAL)
    }

    /**
     * Returning true takes every touch away from the child fields, so a tap only toggles the
     * keyboard and focus changes only through this class.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = with(context) {
        toggleKeyboard()
        true
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        previousDigit = p0.toString()
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // Text as long as NUM_OF_DIGITS (six), not numberOfDigits, is taken as a pasted code and
        // spread over the fields.
        if (p0?.toString()?.length == NUM_OF_DIGITS) {
            setVerificationCode(p0.toString())
        } else {
            for (i in 0 until editTextArray.size) {
                if (p0 === editTextArray[i].editableText) {
                    // Clearing the fields in setState INITIAL also lands here and stops at this
                    // check.
                    if (p0?.isBlank() == true) {
                        // A cleared field needs no further handling
                        return
                    }
                    // A second character keeps only the new digit. With "3" in the field, typing 5
                    // after it gives "35"; the last char "5" differs from "3", so "5" stays.
                    // Typing 5 before it gives "53"; the last char "3" equals the previous "3", so
                    // "5" stays. setText reruns this watcher with one character, which moves
                    // focus.
                    if (p0 != null && p0.length >= 2) {
                        val text = p0.toString().substring(p0.length - 1, p0.length)
                        // Only if last entered digit differs from previous content
                        if (text != previousDigit) {
                            editTextArray[i].setText(text)
                            continue
                        } else {
                            editTextArray[i].setText(p0.toString().substring(0, p0.length - 1))
                            continue
                        }
                    }
                    // A single digit in any field but the last moves focus to the next field, with
                    // the cursor at its end. In the last field the whole code is checked.
                    if (i != editTextArray.size - 1) {
                        editTextArray[i + 1].requestFocus()
                        editTextArray[i + 1].setSelection(editTextArray[i + 1].length())
                        return
                    } else verifyCode(getVerificationCode())
                }
            }
        }
    }

    private fun verifyCode(verificationCode: String) {
        // getVerificationCode returns empty while any field lacks a digit, so an incomplete code
        // neither changes state nor reaches the listener.
        if (verificationCode.isNotEmpty()) {
            setState(State.SUCCESS)
            codeEnteredListener.invoke(verificationCode)
        }
    }

    fun getVerificationCode(): String {
        var code = ""
        for (i in 0 until editTextArray.size) {
            code += editTextArray[i].text.toString().trim { it <= ' ' }
        }
        return if (code.trim { it <= ' ' }.length == numberOfDigits) code else ""
    }

    fun setState(state: State) {
        when (state) {
            State.INITIAL -> {
                requestFocus()
                for (i in 0 until editTextArray.size) {
                    editTextArray[i].setText("")
                }
                postDelayed({ showKeyboard(editTextArray[0]) }, 200)
            }
            State.SUCCESS -> {
                postDelayed({ editTextArray[editTextArray.size - 1].requestFocus() }, 200)
                context?.hideKeyboard(this)
            }
        }
    }

    /**
     * The code must be at least as long as the field list, or substring throws. Each setText
     * passes through afterTextChanged, so the last field's digit triggers verification.
     */
    fun setVerificationCode(verificationCode: String) {
        for (i in 0 until editTextArray.size) {
            editTextArray[i].setText(verificationCode.substring(i, i + 1))
        }
    }

    companion object {
        const val NUM_OF_DIGITS = 6
    }
}
