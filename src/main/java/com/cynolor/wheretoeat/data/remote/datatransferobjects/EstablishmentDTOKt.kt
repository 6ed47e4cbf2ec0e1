/*
 * Unwraps each nested establishment from a list response, keeping only its id and name, as an
 * EstablishmentData array.
 */
@file:JvmName("EstablishmentDTOKt")

package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.local.EstablishmentData

fun EstablishmentListContainerNetwork.asDatabaseModel(): Array<EstablishmentData> {
    return this.establishments.map {
        EstablishmentData(
            it.establishment.id,
            it.establishment.name
        )
    }.toTypedArray()
}
