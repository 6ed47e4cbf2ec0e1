package com.cynolor.wheretoeat.utils

import android.content.Context
import com.cynolor.wheretoeat.data.remote.entities.CountryNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonFileReader {

    /**
     * Reads a JSON array of countries from the app's assets, e.g. "json/country_details.json".
     */
    fun getObjectList(context: Context, path: String): List<CountryNetwork> {
        val json = context.assets.open(path).bufferedReader().use { it.readText() }
        return Gson().fromJson(json, object : TypeToken<List<CountryNetwork>>() {}.type)
    }
}
