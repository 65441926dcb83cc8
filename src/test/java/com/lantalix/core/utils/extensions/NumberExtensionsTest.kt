/*
 * Checks the centimetre/inch and kilogram/pound conversions both ways within 0.001, and how inches
 * print as feet and inches.
 */
package com.lantalix.core.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberExtensionsTest {

    @Test
    fun convertsProfileUnitsBothWaysAndPrintsInchesAsFeet() {
        assertEquals(70f, 177.8f.centimetersToInches(), 0.001f)
        assertEquals(177.8f, 70f.inchesToCentimeter(), 0.001f)
        assertEquals(220.46225f, 100f.kilogramsToPounds(), 0.001f)
        assertEquals(100f, 220.46225f.poundsToKilograms(), 0.001f)
        assertEquals("5'10\"", 70.printInchesAsFeet())
        // 72 inches is exactly six feet, so the inch part prints as 0.
        assertEquals("6'0\"", 72.printInchesAsFeet())
    }
}
