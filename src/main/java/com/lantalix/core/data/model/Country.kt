/*
 * Mutable country record whose code, name and phone code all start empty.
 */
package com.lantalix.core.data.model

class Country {
    var code: String = ""
    var name: String = ""
    var phoneCode: String = ""
}
