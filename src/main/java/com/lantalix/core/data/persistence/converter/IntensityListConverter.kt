/*
 * Room converters turning a list of treatment intensities into JSON text and back through one
 * Moshi adapter; null maps to null both ways, and text Moshi cannot parse makes loadList throw.
 */
package com.lantalix.core.data.persistence.converter

import androidx.room.TypeConverter
import com.lantalix.core.data.model.TreatmentIntensity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores a list of treatment intensities as a JSON text column.
 */
class IntensityListConverter {

    /**
     * The parameterized type keeps the element type, which List::class alone would lose.
     */
    private val adapter: JsonAdapter<List<TreatmentIntensity>> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Types.newParameterizedType(List::class.java, TreatmentIntensity::class.java))

    @TypeConverter
    fun saveList(list: List<TreatmentIntensity>?): String? = list?.let { adapter.toJson(it) }

    @TypeConverter
    fun loadList(value: String?): List<TreatmentIntensity>? = value?.let { adapter.fromJson(it) }
}
