/*
 * Holds one place row's data binding so a list adapter can bind items to it, with LAYOUT naming
 * the row layout to inflate.
 */
package com.cynolor.wheretoeat.screens.placeautosuggest

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.databinding.PlaceItemBinding

/**
 * Places list view holder
 */
class PlaceAutosuggestViewHolder(
    val viewDataBinding: PlaceItemBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes val LAYOUT = R.layout.place_item
    }
}
