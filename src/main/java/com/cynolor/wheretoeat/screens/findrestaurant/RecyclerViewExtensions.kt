package com.cynolor.wheretoeat.screens.findrestaurant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the carousel out vertically and attaches its adapter.
 */
fun RecyclerView.initialize(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    this.adapter = adapter
}
