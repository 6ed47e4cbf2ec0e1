/*
 * Mutable pair of an integer id and a name, with value equality from the data class.
 */
package com.cynolor.wheretoeat.data.domain

data class Establishment(
    var id: Int,
    var name: String
)
