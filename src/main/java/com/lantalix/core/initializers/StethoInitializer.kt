/*
 * Initializer for androidx.startup that runs after CoreModuleInitializer; create passes the
 * context to a private initialize step.
 */
package com.lantalix.core.initializers

import android.content.Context
import androidx.startup.Initializer

class StethoInitializer : Initializer<Unit> {

    override fun create(context: Context) = initialize(context)

    override fun dependencies() = listOf(CoreModuleInitializer::class.java)

    private fun initialize(context: Context) {
    }
}
