package com.cynolor.wheretoeat.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynolor.wheretoeat.utils.TABLE_NAME_ESTABLISHMENT

@Entity(tableName = TABLE_NAME_ESTABLISHMENT)
data class EstablishmentData(
    var establishmentId: Int,
    var name: String
) {
    /**
     * This is the local row key, assigned on insert. It is separate from establishmentId and
     * ignored by equals.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
