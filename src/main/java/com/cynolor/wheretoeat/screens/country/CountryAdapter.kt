/*
 * Feeds a RecyclerView with country rows and reports a tapped country to the listener the adapter
 * was built with. setCountries swaps in the whole list and redraws everything. Each bound row gets
 * its country set on the data-binding object, plus a click listener that captures that same
 * country.
 */
package com.cynolor.wheretoeat.screens.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Country
import com.cynolor.wheretoeat.databinding.CountryItemBinding

class CountryAdapter(private val onClickListener: OnClickListener<Country>) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    private var countries: List<Country> = listOf()

    fun setCountries(countries: List<Country>) {
        this.countries = countries
        // The list reference is stored as given and every row is redrawn, with no diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.country_item, parent, false)
        )
    }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.viewDataBinding.country = country
        // The listener is set on every bind, so a recycled row's listener is replaced and reports
        // the country now at that position.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(country)
        }
    }

    class CountryViewHolder(val viewDataBinding: CountryItemBinding) : RecyclerView.ViewHolder(viewDataBinding.root)
}
