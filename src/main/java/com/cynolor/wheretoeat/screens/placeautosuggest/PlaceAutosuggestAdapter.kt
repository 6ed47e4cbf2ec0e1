/*
 * Feeds a RecyclerView with place suggestions: each row binds one suggestion to a data-bound place
 * item, and tapping a row passes that suggestion to the listener given at construction.
 */
package com.cynolor.wheretoeat.screens.placeautosuggest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.databinding.PlaceItemBinding

class PlaceAutosuggestAdapter(private val onClickListener: OnClickListener<PlaceAutosuggest>) : RecyclerView.Adapter<PlaceAutosuggestViewHolder>() {
	
	var places: List<PlaceAutosuggest> = listOf()
		set(value) {
			field = value
			// Assigning a new list redraws every row, because no diff is computed.
			notifyDataSetChanged()
		}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceAutosuggestViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding : PlaceItemBinding =
			DataBindingUtil.inflate(layoutInflater, PlaceAutosuggestViewHolder.LAYOUT, parent, false)
		return PlaceAutosuggestViewHolder(binding)
	}
	
	override fun getItemCount(): Int = places.size
	
	override fun onBindViewHolder(holder: PlaceAutosuggestViewHolder, position: Int) {
		holder.viewDataBinding.place = places[position]
		// The handler is set again on every bind, so a recycled view never keeps the handler from
		// its earlier row.
		holder.itemView.setOnClickListener {
			onClickListener.onClick(places[position])
		}
	}
}
