/*
 * Moshi model for a Yelp search response; it unwraps the top-level businesses array for mapping
 * into local rows.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp

import com.cynolor.wheretoeat.data.remote.entities.yelp.BusinessNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessContainerNetwork(@Json(name = "businesses") var businesses: List<BusinessNetwork>)
