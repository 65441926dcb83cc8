/*
 * Contract for user data holders that expose a single cleanup call.
 */
package com.lantalix.core.data

interface IUserData {
    fun cleanUp()
}
