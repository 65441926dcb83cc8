/*
 * Sets up ThreeTenABP time-zone data through androidx.startup; dependencies makes
 * CoreModuleInitializer run before it.
 */
package com.lantalix.core.initializers

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen

class DateTimeInitializer : Initializer<Unit> {

    override fun create(context: Context) = initialize(context)

    private fun initialize(context: Context) = AndroidThreeTen.init(context)

    override fun dependencies() = listOf(CoreModuleInitializer::class.java)
}
