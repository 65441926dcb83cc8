/*
 * Declares the Room database: one treatmentSessions table built from TreatmentSession, list fields
 * stored through the two type converters, and the DAO as its access point.
 */
package com.lantalix.core.data.persistence

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.persistence.access.TreatmentSessionDao
import com.lantalix.core.data.persistence.converter.IntensityListConverter
import com.lantalix.core.data.persistence.converter.RawResponsesListConverter

@androidx.room.Database(entities = [TreatmentSession::class], version = 1, exportSchema = false)
@TypeConverters(IntensityListConverter::class, RawResponsesListConverter::class)
abstract class Database : RoomDatabase() {
    abstract fun treatmentSessionDao(): TreatmentSessionDao
}
