package com.lantalix.core.utils

import com.lantalix.core.BuildConfig

fun isDebugBuild(): Boolean = BuildConfig.BUILD_TYPE == "debug"

/**
 * True for the "ct" build type, the only one with snore recording.
 */
fun isCtBuild(): Boolean = BuildConfig.BUILD_TYPE == "ct"
