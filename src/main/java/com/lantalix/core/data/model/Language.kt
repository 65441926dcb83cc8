/*
 * Supported languages, each carrying a two-letter code such as fr or de.
 */
package com.lantalix.core.data.model

enum class Language(val code: String) {
    FRENCH("fr"),
    SPANISH("es"),
    GERMAN("de"),
    ITALIAN("it")
}
