/*
 * Models one place autosuggest result read from JSON, where vicinity, position and the nullable
 * fields fall back to their defaults when the JSON leaves them out.
 */
package com.cynolor.wheretoeat.data.remote.entities

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this adapter at compile time, so title, highlightedTitle, href, type and resultType
 * must appear in the JSON.
 */
@JsonClass(generateAdapter = true)
data class PlaceAutosuggestNetwork(
        var title: String,
        var highlightedTitle: String,
        var vicinity: String = "",
        var highlightedVicinity: String? = null,
        var position: List<Double> = emptyList(),
        var category: String? = null,
        var categoryTitle: String? = null,
        var bbox: List<Double>? = null,
        var href: String,
        var type: String,
        var resultType: String,
        var id: String? = null,
        var distance: Int? = null
)
