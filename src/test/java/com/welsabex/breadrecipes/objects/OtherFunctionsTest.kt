/*
 * Checks which string getCurrentTimeZoneString gives for default zones on both sides of each
 * boundary.
 */
package com.welsabex.breadrecipes.objects

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class OtherFunctionsTest {
    @Test
    fun timeZonesFromMinusThreeToBelowNineAreZoneB() {
        // The default zone is set for the whole JVM, so it is put back in finally, even when an
        // assertion fails.
        val saved = TimeZone.getDefault()
        try {
            val zones = listOf("America/Caracas", "America/Sao_Paulo", "America/St_Johns", "UTC",
                "Asia/Kolkata", "Asia/Shanghai", "Asia/Tokyo", "Australia/Darwin")
            assertEquals(listOf("zoneA", "zoneB", "zoneB", "zoneB", "zoneB", "zoneB", "zoneA", "zoneA"), zones.map {
                TimeZone.setDefault(TimeZone.getTimeZone(it))
                OtherFunctions.getCurrentTimeZoneString()
            })
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
