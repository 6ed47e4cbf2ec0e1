/*
 * Holds one place suggestion: title and vicinity must be given, while every other field defaults
 * to null, except position, which defaults to an empty list.
 */
package com.cynolor.wheretoeat.data.domain

data class PlaceAutosuggest(
    var title: String,
    var highlightedTitle: String? = null,
    var vicinity: String,
    var highlightedVicinity: String? = null,
    var position: List<Double> = emptyList(),
    var category: String? = null,
    var categoryTitle: String? = null,
    var bbox: List<Double>? = null,
    var href: String? = null,
    var type: String? = null,
    var resultType: String? = null,
    var id: String? = null,
    var distance: Int? = null
)
