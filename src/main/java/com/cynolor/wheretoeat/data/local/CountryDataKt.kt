@file:JvmName("CountryDataKt")

package com.cynolor.wheretoeat.data.local

import com.cynolor.wheretoeat.data.domain.Country

/**
 * Map CountryData list to country domain entities.
 *
 * @return A list of Country domain objects.
 */
fun List<CountryData>.asDomainModel(): List<Country> {
    // An empty list maps to an empty list. The local id is dropped because Country has no field
    // for it.
    return map {
        Country(
            name = it.name,
            alpha2Code = it.alpha2Code,
            alpha3Code = it.alpha3Code,
            capital = it.capital,
            region = it.region,
            subregion = it.subregion,
            flag = it.flag,
            bbox = it.bbox,
            isAssetDownloaded = it.isAssetDownloaded,
            filePath = it.filePath
        )
    }
}

/**
 * Map a single CountryData to a country domain entity.
 *
 * @return A Country domain object.
 */
fun CountryData.asDomainModel(): Country {
    // Copies the same fields as the list mapping above. The row id is not carried over.
    return Country(
        name = this.name,
        alpha2Code = this.alpha2Code,
        alpha3Code = this.alpha3Code,
        capital = this.capital,
        region = this.region,
        subregion = this.subregion,
        flag = this.flag,
        bbox = this.bbox,
        isAssetDownloaded = this.isAssetDownloaded,
        filePath = this.filePath
    )
}
