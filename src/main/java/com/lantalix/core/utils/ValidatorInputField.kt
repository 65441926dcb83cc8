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

    val isValid: Boolean
        get() = validator.isValid(this.field.get())

    /**
     * Shows or clears the error according to the current value and returns whether it is valid.
     */
    fun validate(): Boolean {
        val valid = isValid
        if (valid) clearError() else setErrorState()
        return valid
    }

    fun clearError() = error.set(0)

    fun setErrorState() = error.set(errorResId)
}
