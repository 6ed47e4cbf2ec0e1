/*
 * Turns an autosuggest response into domain PlaceAutosuggest objects, keeping only place results
 * and copying each field across in constructor order.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest

fun PlaceAutosuggestContainerNetwork.asDomainModel(): List<PlaceAutosuggest> {
    // The filter is a substring match, so any type containing "types:place" passes; empty results
    // or no matches give an empty list.
    return results
        .filter { it.type.contains("types:place") }
        .map {
            PlaceAutosuggest(
                it.title,
                it.highlightedTitle,
                it.vicinity,
                it.highlightedVicinity,
                it.position,
                it.category,
                it.categoryTitle,
                it.bbox,
                it.href,
                it.type,
                it.resultType,
                it.id,
                it.distance
            )
        }

}
