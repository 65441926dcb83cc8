package com.lantalix.core.utils

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * A form field for data binding: [field] holds the input, [error] the error string resource id
 * shown under it (0 for none).
 */
class ValidatorInputField<T>(
    initialValue: T,
    private val validator: Validator,
    @StringRes private val errorResId: Int = 0
) {
    val field = ObservableField<T>(initialValue)
    val error = ObservableInt(0)

    val value: T?
        get() = this.field.get()

    /** False also while an error set from outside (say, a mismatched confirmation) is shown. */
    val isValid: Boolean
        get() = error.get() == 0 && validator.isValid(this.field.get())

    /**
     * Shows or clears the error according to the current value and returns whether it is valid.
     */
    fun validate(): Boolean {
        val valid = validator.isValid(this.field.get())
        if (valid) clearError() else setErrorState()
        return valid
    }

    fun clearError() = error.set(0)

    fun setErrorState() = error.set(errorResId)
}
