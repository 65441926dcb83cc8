/*
 * Three password strength levels, from weakest to strongest.
 */
package com.lantalix.app.authentication

enum class PasswordStrength {
    WEAK, MEDIUM, SECURE
}
