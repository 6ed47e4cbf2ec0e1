/*
 * One geocoding result: its address parts, plus the whole address as one formatted string.
 */
package com.cynolor.wheretoeat.data.domain

data class GeocodeResult(
    var addressComponent: List<GeocodeAddress>,
    var formattedAddress: String,
)
