/*
 * Builds a Room database on the Robolectric application and checks three things: that treatment
 * sessions with intensity and raw-status lists read back equal to what was written, which sessions
 * count as finished before and after an update, and that deleteAll empties the table.
 */
package com.lantalix.core.data

import androidx.room.Room
import com.lantalix.TestTimeZones
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentRawStatusResponse
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.persistence.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lantalix.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TreatmentSessionDaoTest {

    @Test
    fun sessionsRoundTripThroughTheConvertersAndUpdateByStartTime() {
        TestTimeZones.loaded
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, "dao-test.db")
            .allowMainThreadQueries().build()
        val dao = db.treatmentSessionDao()
        // Clears the table first, so the assertions below see only the rows this test inserts.
        dao.deleteAll()
        val running = TreatmentSession(1000L, 0L, false, listOf(TreatmentIntensity(1000L, 3)), "AAE=",
            rawBytes = listOf(TreatmentRawStatusResponse(1000L, "VaoB")))
        dao.insert(running)
        dao.insert(TreatmentSession(500L, 900L, true, null, ""))
        // The session with end time 0 and isValid false is left out, so only the one starting at
        // 500 counts.
        assertEquals(listOf(500L), dao.getAllFinishedSessions().map { it.startTime })

        val finished = running.copy(endTime = 2000L, isValid = true,
            intensities = listOf(TreatmentIntensity(1000L, 3), TreatmentIntensity(1500L, 7)))
        dao.update(finished)
        assertEquals(setOf(running.startTime, 500L), dao.getAllFinishedSessions().map { it.startTime }.toSet())
        // Whole-object equality shows the converters restore both intensity entries and the raw
        // bytes unchanged.
        assertEquals(finished, dao.getAll().first { it.startTime == 1000L })

        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
        db.close()
    }
}
