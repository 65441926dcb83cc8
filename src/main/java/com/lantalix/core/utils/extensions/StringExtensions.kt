/*
 * String validators for names, phone numbers, emails and ISO country codes, plus a
 * blank-to-default fallback.
 */
package com.lantalix.core.utils.extensions

import com.lantalix.core.utils.isoCountries

/**
 * A whitespace-only name passes this check.
 */
fun String?.isValidName() = this != null && this.isNotEmpty()

fun String?.isPhoneValid() = !this.isNullOrBlank() && android.util.Patterns.PHONE.matcher(this).matches()

fun String.isValidEmail() = this.isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The comparison ignores case, so "de" matches a code stored as "DE".
 */
fun String?.isValidCountry() = !this.isNullOrBlank() && this.lowercase() in isoCountries.map { it.code.lowercase() }

fun String?.orDefault(defaultString: String) = if (this.isNullOrBlank()) defaultString else this
