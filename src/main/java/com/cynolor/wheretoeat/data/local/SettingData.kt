package com.cynolor.wheretoeat.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynolor.wheretoeat.utils.TABLE_NAME_SETTING

/**
 * Every column has a default, so a new row starts in "auto" mode with no country and no rating
 * recorded.
 */
@Entity(tableName = TABLE_NAME_SETTING)
data class SettingData(
    @ColumnInfo(name = "mode")
    var mode: String = "auto",
    @ColumnInfo(name = "current_country")
    var currentCountry: String = "",
    @ColumnInfo(name = "show_rate_counter")
    var showRateCounter: Int = 0,
    @ColumnInfo(name = "has_rate_provided")
    var hasRateProvided: Boolean = false
) {
    // Kept out of the constructor so it takes no part in equals, hashCode and copy
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
