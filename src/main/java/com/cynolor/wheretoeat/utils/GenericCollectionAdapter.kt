/*
 * Moshi adapter that reads a JSON array into a collection made by the given factory and writes a
 * collection back out as an array, delegating each element to Moshi's adapter for the element
 * class.
 */
package com.cynolor.wheretoeat.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class GenericCollectionAdapter<TItem, TCollection : Collection<TItem>>(
    clazz: Class<TItem>,
    moshi: Moshi,
    private val createEmptyCollection: () -> TCollection
) : JsonAdapter<TCollection>() {

    private val typeAdapter = moshi.adapter(clazz)

    @FromJson
    override fun fromJson(reader: JsonReader): TCollection {
        // The factory must return a mutable collection, or this cast fails; elements that decode
        // to null are skipped instead of added.
        val collection = createEmptyCollection() as MutableCollection<TItem>
        reader.beginArray()
        while (reader.hasNext()) {
            typeAdapter.fromJson(reader)?.let { collection.add(it) }
        }
        reader.endArray()
        return collection as TCollection
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TCollection?) {
        writer.beginArray()
        // A null collection is written as an empty array.
        value?.forEach { typeAdapter.toJson(writer, it) }
        writer.endArray()
    }
}
