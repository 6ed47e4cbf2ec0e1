package com.cynolor.wheretoeat.data.local

import androidx.room.TypeConverter

/**
 * Room type converters: a list of strings is stored as one comma-separated column.
 */
class Converters {
    @TypeConverter
    fun fromStringList(list: List<String>): String = list.joinToString(",")

    @TypeConverter
    fun toStringList(value: String): List<String> = if (value.isEmpty()) emptyList() else value.split(",")
}
