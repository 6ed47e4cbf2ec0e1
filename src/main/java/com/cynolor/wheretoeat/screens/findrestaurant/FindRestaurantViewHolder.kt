/*
 * Holds the data binding for one carousel row, so the adapter can set its restaurant. LAYOUT names
 * the layout resource the adapter inflates.
 */
package com.cynolor.wheretoeat.screens.findrestaurant

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.databinding.RestaurantItemCarouselBinding

class FindRestaurantViewHolder(val viewDataBinding: RestaurantItemCarouselBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        @LayoutRes
        val LAYOUT = R.layout.restaurant_item_carousel
    }
}
