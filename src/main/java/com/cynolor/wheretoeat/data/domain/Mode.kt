/*
 * Enum with exactly two constants, AUTO and MANUAL, carrying no data or behaviour.
 */
package com.cynolor.wheretoeat.data.domain

enum class Mode {
    AUTO,
    MANUAL
}
