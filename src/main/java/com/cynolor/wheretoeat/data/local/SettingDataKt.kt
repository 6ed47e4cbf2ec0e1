/*
 * Converts Room setting rows into domain Setting objects, singly or as a whole list, copying the
 * four stored fields in constructor order.
 */
@file:JvmName("SettingDataKt")

package com.cynolor.wheretoeat.data.local

import com.cynolor.wheretoeat.data.domain.Setting

fun List<SettingData>.asDomainModel(): List<Setting> {
    return map {
        Setting(
            it.mode,
            it.currentCountry,
            it.showRateCounter,
            it.hasRateProvided
        )
    }
}

fun SettingData.asDomainModel(): Setting {
    return Setting(
        this.mode,
        this.currentCountry,
        this.showRateCounter,
        this.hasRateProvided
    )
}
