/*
 * Extending IOException lets it follow OkHttp's usual network-failure path.
 */
package com.lantalix.core.data.networking.connection

import java.io.IOException

class NoInternetException : IOException()
