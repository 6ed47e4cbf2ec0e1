/*
 * Maps network country entries into CountryData rows, copying eight fields in order and filling
 * the final two with false and an empty string.
 */
@file:JvmName("CountryDTOKt")

package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.local.CountryData
import com.cynolor.wheretoeat.data.remote.entities.CountryNetwork

fun List<CountryNetwork>.asDatabaseModel(): List<CountryData> {
    return this.map {
        CountryData(
            it.name,
            it.alpha2Code,
            it.alpha3Code,
            it.capital,
            it.region,
            it.subregion,
            it.flag,
            it.bbox,
            false,
            ""
        )
    }
}
