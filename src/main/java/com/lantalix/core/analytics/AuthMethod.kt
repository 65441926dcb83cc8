/*
 * Sign-in methods, each holding the string sent as the "method" parameter.
 */
package com.lantalix.core.analytics

enum class AuthMethod(val methodName: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
}
