/*
 * Holds the mode, current country, a rate counter and a rate-provided flag.
 */
package com.cynolor.wheretoeat.data.domain

data class Setting(
    var mode: String,
    var currentCountry: String,
    var showRateCounter: Int,
    var hasRateProvided: Boolean
)
