/*
 * The four states a network request can be in.
 */
package com.cynolor.wheretoeat.data.remote

enum class ApiStatus { PENDING, LOADING, ERROR, DONE }
