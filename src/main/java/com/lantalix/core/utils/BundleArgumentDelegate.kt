/*
 * Property delegates that store typed values in an Android Bundle under a fixed key, with a
 * default for reads. The receiver, thisRef, is the Bundle itself, so a property declared on
 * Bundle? reads and writes its entries directly. Each nested class fixes the value type and the
 * matching get and put calls.
 */
package com.lantalix.core.utils

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The nested class names shadow kotlin.String, kotlin.Int and the other built-ins, so those types
 * must be written with the kotlin. prefix inside this class.
 */
sealed class BundleArgumentDelegate<T>(
    protected val key: kotlin.String, protected val defaultValue: T
) : ReadWriteProperty<Bundle?, T> {

    class String(key: kotlin.String, defaultValue: kotlin.String = "") : BundleArgumentDelegate<kotlin.String>(key, defaultValue) {
        /**
         * The default is returned when the Bundle is null. getString itself returns the default
         * for a missing key or a stored null.
         */
        override fun getValue(thisRef: Bundle?, property: KProperty<*>) =
            thisRef?.getString(key, defaultValue) ?: defaultValue

        override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: kotlin.String) {
            // On a null Bundle the write is silently dropped, and a later read returns the
            // default.
            thisRef?.putString(key, value)
        }
    }

    class Int(key: kotlin.String, defaultValue: kotlin.Int = 0) : BundleArgumentDelegate<kotlin.Int>(key, defaultValue) {
        override fun getValue(thisRef: Bundle?, property: KProperty<*>): kotlin.Int {
            return thisRef?.getInt(key, defaultValue) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: kotlin.Int) {
            thisRef?.putInt(key, value)
        }
    }

    class Long(key: kotlin.String, defaultValue: kotlin.Long = 0L) : BundleArgumentDelegate<kotlin.Long>(key, defaultValue) {
        override fun getValue(thisRef: Bundle?, property: KProperty<*>): kotlin.Long {
            return thisRef?.getLong(key, defaultValue) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: kotlin.Long) {
            thisRef?.putLong(key, value)
        }
    }

    class Boolean(key: kotlin.String, defaultValue: kotlin.Boolean = false) : BundleArgumentDelegate<kotlin.Boolean>(key, defaultValue) {
        override fun getValue(thisRef: Bundle?, property: KProperty<*>): kotlin.Boolean {
            return thisRef?.getBoolean(key, defaultValue) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: kotlin.Boolean) {
            thisRef?.putBoolean(key, value)
        }
    }
}
