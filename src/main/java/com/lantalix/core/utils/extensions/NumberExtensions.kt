/*
 * Extension helpers for unit conversion, megabyte division and mapping ordinals back to enum
 * constants.
 */
package com.lantalix.core.utils.extensions

fun Float.kilogramsToPounds() = this * 2.2046225F
fun Float.poundsToKilograms() = this / 2.2046225F

fun Float.inchesToCentimeter() = this * 2.54F
fun Float.centimetersToInches() = this / 2.54F

/**
 * Splits total inches into feet and remainder, so 70 prints as 5'10".
 */
fun Int.printInchesAsFeet() = "${this / 12}'${(this % 12)}\""

fun Long?.bytesToMegaBytes() = (this ?: 0L) / 1048576

/**
 * first throws NoSuchElementException when no constant has this ordinal.
 */
inline fun <reified T: Enum<T>> Int.asEnumValue(): T  =
    enumValues<T>().first { it.ordinal == this }
