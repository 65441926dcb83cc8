package com.lantalix.core.data.networking.moshi

/**
 * An enum whose JSON form is [value] rather than the constant name (see EnumValueJsonAdapter).
 */
interface IValueEnum {
    val value: String
}
