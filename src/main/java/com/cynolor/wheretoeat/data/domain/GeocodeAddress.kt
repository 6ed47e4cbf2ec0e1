/*
 * One address part in long and short form, tagged with a list of type strings.
 */
package com.cynolor.wheretoeat.data.domain

data class GeocodeAddress(
    var longName: String,
    var shortName: String,
    var types: List<String>
)
