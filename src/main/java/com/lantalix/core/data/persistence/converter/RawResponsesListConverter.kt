/*
 * Room converters between a list of raw device status responses and JSON text; Room calls saveList
 * when writing and loadList when reading, passing null through unchanged.
 */
package com.lantalix.core.data.persistence.converter

import androidx.room.TypeConverter
import com.lantalix.core.data.model.TreatmentRawStatusResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores a list of raw device status responses as a JSON text column.
 */
class RawResponsesListConverter {

    /**
     * Built once per converter; KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes
     * by reflection.
     */
    private val adapter: JsonAdapter<List<TreatmentRawStatusResponse>> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Types.newParameterizedType(List::class.java, TreatmentRawStatusResponse::class.java))

    @TypeConverter
    fun saveList(list: List<TreatmentRawStatusResponse>?): String? = list?.let { adapter.toJson(it) }

    @TypeConverter
    fun loadList(value: String?): List<TreatmentRawStatusResponse>? = value?.let { adapter.fromJson(it) }
}
