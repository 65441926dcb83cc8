package com.lantalix.core.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantalix.core.data.model.Country
import java.util.Locale

/**
 * Every ISO 3166 alpha-2 country, named in the device language and sorted by name. phoneCode is
 * the dialling prefix such as "+1", or "" where none exists.
 */
val isoCountries: List<Country> by lazy {
    val phoneUtil = PhoneNumberUtil.getInstance()
    Locale.getISOCountries().map { isoCode ->
        Country().apply {
            code = isoCode
            name = Locale("", isoCode).displayCountry
            val callingCode = phoneUtil.getCountryCodeForRegion(isoCode)
            phoneCode = if (callingCode == 0) "" else "+$callingCode"
        }
    }.sortedBy { it.name }
}

/**
 * The United States, used where no country is known.
 */
val defaultCountry: Country by lazy { isoCountries.first { it.code == "US" } }

/**
 * The country with this code (any case), else [defaultCountry].
 */
fun String?.countryMapper(): Country =
    isoCountries.find { it.code == this?.uppercase() } ?: defaultCountry

@JvmName("countryMapperOf")
fun countryMapper(countryCode: String?): Country = countryCode.countryMapper()
