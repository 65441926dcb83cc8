package com.lantalix.core.data.networking.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads an enum from its JSON string: the constant whose [IValueEnum.value] (or name, for enums
 * that do not implement IValueEnum) matches, else [fallback]. Writes that same string.
 */
class EnumValueJsonAdapter<T : Enum<T>> private constructor(
    enumType: Class<T>,
    private val fallback: T
) : JsonAdapter<T>() {

    private val constants: Array<T> = enumType.enumConstants

    private fun jsonValue(constant: T): String = (constant as? IValueEnum)?.value ?: constant.name

    override fun fromJson(reader: JsonReader): T {
        val json = reader.nextString()
        return constants.firstOrNull { jsonValue(it) == json } ?: fallback
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.let { jsonValue(it) })
    }

    companion object {
        @JvmStatic
        fun <T : Enum<T>> create(enumType: Class<T>, fallback: T): JsonAdapter<T> =
            EnumValueJsonAdapter(enumType, fallback)
    }
}
