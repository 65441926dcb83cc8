package com.lantalix.core.utils

import com.lantalix.core.utils.extensions.isValidEmail

/**
 * The rule a ValidatorInputField checks its value against.
 */
enum class Validator {
    /** An e-mail address; surrounding spaces are ignored. */
    Email {
        override fun isValid(value: Any?) = (value as? String)?.trim()?.isValidEmail() == true
    },

    /** At least 8 characters with a lower-case letter, an upper-case letter, a digit and another character. */
    Password {
        override fun isValid(value: Any?): Boolean {
            val password = value as? String ?: return false
            return password.length >= 8 &&
                password.any { it.isLowerCase() } &&
                password.any { it.isUpperCase() } &&
                password.any { it.isDigit() } &&
                password.any { !it.isDigit() && !it.isUpperCase() && !it.isLowerCase() }
        }
    },

    /** Any value. */
    None {
        override fun isValid(value: Any?) = true
    },

    /** Any non-null answer. */
    Answer {
        override fun isValid(value: Any?) = value != null
    };

    abstract fun isValid(value: Any?): Boolean
}
