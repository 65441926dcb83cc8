package com.lantalix.core.utils.extensions

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each call resolves T from Koin through a throwaway KoinComponent.
 */
inline fun <reified T> getInstance(): T = object : KoinComponent {
    val value: T by inject()
}.value
