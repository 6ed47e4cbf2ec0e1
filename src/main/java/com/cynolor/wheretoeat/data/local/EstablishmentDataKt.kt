/*
 * Maps stored establishment rows to domain objects, carrying establishmentId over as the domain
 * id.
 */
@file:JvmName("EstablishmentDataKt")

package com.cynolor.wheretoeat.data.local

import com.cynolor.wheretoeat.data.domain.Establishment

fun List<EstablishmentData>.asDomainModel(): List<Establishment> {
    return map {
        Establishment(
            id = it.establishmentId,
            name = it.name
        )
    }
}
