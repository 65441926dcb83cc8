/*
 * Room data access for the treatmentSessions table; Room generates the implementation and every
 * call blocks the calling thread.
 */
package com.lantalix.core.data.persistence.access

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lantalix.core.data.model.TreatmentSession

@Dao
interface TreatmentSessionDao {

    /**
     * A row with an existing primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(treatmentSession: TreatmentSession)

    @Update
    fun update(treatmentSession: TreatmentSession)

    @Query("DELETE FROM treatmentSessions")
    fun deleteAll()

    @Query("SELECT * FROM treatmentSessions")
    fun getAll(): List<TreatmentSession>

    /**
     * Rows whose endTime is 0 count as unfinished and are left out.
     */
    @Query("SELECT * FROM treatmentSessions WHERE endTime != 0")
    fun getAllFinishedSessions(): List<TreatmentSession>
}
