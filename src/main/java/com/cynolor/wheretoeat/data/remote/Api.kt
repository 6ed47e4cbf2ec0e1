/*
 * Contract for building a client of type T from a base URL.
 */
package com.cynolor.wheretoeat.data.remote

interface Api<T> {
    fun create(baseUrl: String): T
}
