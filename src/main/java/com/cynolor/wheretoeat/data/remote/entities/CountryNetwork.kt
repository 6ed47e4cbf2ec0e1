/*
 * Gson model of one country record; each field is read from the JSON key named in its
 * SerializedName, and the bounding box arrives as a plain string.
 */
package com.cynolor.wheretoeat.data.remote.entities

import com.google.gson.annotations.SerializedName

data class CountryNetwork(
    @SerializedName("name") var name: String,
    @SerializedName("alpha2Code") var alpha2Code: String,
    @SerializedName("alpha3Code") var alpha3Code: String,
    @SerializedName("capital") var capital: String,
    @SerializedName("region") var region: String,
    @SerializedName("subregion") var subregion: String,
    @SerializedName("flag") var flag: String,
    @SerializedName("bbox") var bbox: String
)
