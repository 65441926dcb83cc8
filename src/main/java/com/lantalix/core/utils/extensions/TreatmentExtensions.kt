/*
 * Clamps intensity into 1..15, with null treated as 1; 20 becomes 15.
 */
package com.lantalix.core.utils.extensions

fun Int?.normalizeTreatmentIntensity(): Int {
    if(this == null) return 1
    return this.coerceAtLeast(1).coerceAtMost(15)
}
