/*
 * RecyclerView adapter for a restaurant carousel. It inflates data-bound item views and reports
 * the list as repeated multiplier times, so scrolling runs far past the real items. Every row maps
 * back to a real restaurant by modulo, and a click hands that restaurant to the supplied listener.
 */
package com.cynolor.wheretoeat.screens.findrestaurant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.utils.RECYCLER_VIEW_ITEM_MULTIPLIER

class FindRestaurantAdapter(private val onClickListener: OnClickListener<Restaurant>
) : RecyclerView.Adapter<FindRestaurantViewHolder>() {
    var restaurants: List<Restaurant> = emptyList()
        set(value) {
            // A new list redraws every row at once, since no diff is computed between old and new
            // items.
            field = value
            notifyDataSetChanged()
        }

    var multiplier = RECYCLER_VIEW_ITEM_MULTIPLIER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindRestaurantViewHolder {
        return FindRestaurantViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                FindRestaurantViewHolder.LAYOUT,
                parent,
                false
            )
        )
    }

    // The list is repeated multiplier times; positions wrap around to the real item.
    override fun getItemCount(): Int {
        return restaurants.size * multiplier
    }

    override fun onBindViewHolder(holder: FindRestaurantViewHolder, position: Int) {
        // Maps the repeated position back to a real index. With 3 restaurants and multiplier 4
        // there are 12 rows, and position 7 maps to index 1.
        val pos = position % restaurants.size
        holder.viewDataBinding.restaurant = restaurants[pos]
        holder.itemView.setOnClickListener {
            onClickListener.onClick(
                restaurants[pos]
            )
        }
    }

    /**
     * This uses the same modulo mapping as binding; with an empty list the modulo divides by zero,
     * so call it only while restaurants holds items.
     */
    fun getItem(position: Int): Restaurant {
        return restaurants[position % restaurants.size]
    }

    fun updateMultiplier(multiplier: Int) {
        // No notify call follows, so the new row count reaches the view on the next list
        // assignment.
        this.multiplier = multiplier

    }


}
