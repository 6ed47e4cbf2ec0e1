/*
 * Data-binding adapters that turn ApiStatus, Setting and list values into view visibility, load
 * remote images, push lists into RecyclerView adapters and tint tag backgrounds. The status
 * adapters branch on view id, so one status value drives a list, a progress spinner and a
 * no-result layout differently. Views with any other id are left untouched.
 */
package com.cynolor.wheretoeat.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Country
import com.cynolor.wheretoeat.data.domain.Mode
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.screens.country.CountryAdapter
import com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestAdapter

/**
 * Glide shows loading_animation while fetching and restaurant_placeholder if the load fails.
 */
@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String){
    Glide.with(imageView.context)
        .load(url)
        .apply(
            RequestOptions()
            .placeholder(R.drawable.loading_animation)
            .error(R.drawable.restaurant_placeholder))
        .into(imageView)
}

/**
 * With requireAll = false, a layout may bind only the status, and data then arrives as null. On
 * DONE, the list appears only with at least one item, and layout_no_result appears only for an
 * empty list. Null data leaves both as they were. For example, DONE with 0 items shows
 * layout_no_result and leaves recycler_view_places unchanged.
 */
@BindingAdapter(value = ["bind:visibilityOnStatus", "bind:dataSize"], requireAll = false)
fun setVisibilityOnStatus(view: View, status: ApiStatus, data: List<PlaceAutosuggest>?){
    when (view.id){
        R.id.recycler_view_places -> {
            when(status){
                ApiStatus.ERROR, ApiStatus.LOADING, ApiStatus.PENDING -> view.visibility = View.GONE
                ApiStatus.DONE -> if(data != null && !data.isEmpty()) view.visibility = View.VISIBLE
            }
        }
        // This layout is visible before any request (PENDING) and after ERROR. It is hidden while
        // LOADING and on DONE.
        R.id.my_location_layout -> {
            when(status){
                ApiStatus.LOADING, ApiStatus.DONE -> view.visibility = View.GONE
                ApiStatus.ERROR, ApiStatus.PENDING -> view.visibility = View.VISIBLE
            }
        }
        R.id.layout_no_result ->{
            when(status){
                ApiStatus.ERROR, ApiStatus.LOADING, ApiStatus.PENDING -> view.visibility = View.GONE
                ApiStatus.DONE -> if(data != null && data.isEmpty()) view.visibility = View.VISIBLE
            }
        }
        R.id.location_progress_circular ->{
            when(status){
                ApiStatus.LOADING -> view.visibility = View.VISIBLE
                ApiStatus.ERROR, ApiStatus.PENDING, ApiStatus.DONE -> view.visibility = View.GONE
            }
        }
    }
}

/**
 * The RecyclerView's adapter must already be a PlaceAutosuggestAdapter. A null list keeps the
 * places already shown.
 */
@BindingAdapter("placeAutosuggestData")
fun setPlaceAutosuggestData(recyclerView: RecyclerView, data: List<PlaceAutosuggest>?) {
    data?.let {
        (recyclerView.adapter as PlaceAutosuggestAdapter).places = data
    }
}

/**
 * Follows the same rules as setVisibilityOnStatus, applied to the restaurant views. For example,
 * LOADING shows only restaurant_progress_circular.
 */
@BindingAdapter(value = ["bind:restaurantVisibilityOnStatus", "bind:restaurantDataSize"], requireAll = false)
fun setRestaurantVisibilityOnStatus(view: View, status: ApiStatus, data: List<Restaurant>?){
    when (view.id){
        R.id.recycler_view_restaurant -> {
            when(status){
                ApiStatus.ERROR, ApiStatus.LOADING, ApiStatus.PENDING -> view.visibility = View.GONE
                ApiStatus.DONE -> if(data != null && !data.isEmpty()) view.visibility = View.VISIBLE
            }
        }
        R.id.restaurant_progress_circular ->{
            when(status){
                ApiStatus.LOADING -> view.visibility = View.VISIBLE
                ApiStatus.ERROR, ApiStatus.PENDING, ApiStatus.DONE -> view.visibility = View.GONE
            }
        }
        R.id.layout_no_result ->{
            when(status){
                ApiStatus.ERROR, ApiStatus.LOADING, ApiStatus.PENDING -> view.visibility = View.GONE
                ApiStatus.DONE -> if(data != null && data.isEmpty()) view.visibility = View.VISIBLE
            }
        }
    }
}

/**
 * This adapter and hideOnLoad are exact opposites, so for any status exactly one of the two views
 * is visible.
 */
@BindingAdapter("showOnLoad")
fun setShowOnLoad(view: View, status: ApiStatus){
    view.visibility = if(status == ApiStatus.LOADING) View.VISIBLE else View.GONE
}

@BindingAdapter("hideOnLoad")
fun setHideOnLoad(view: View, status: ApiStatus){
    view.visibility = if(status == ApiStatus.LOADING) View.GONE else View.VISIBLE
}

/**
 * Only the string MANUAL hides the view; AUTO or any other mode shows it. A null setting leaves
 * visibility unchanged.
 */
@BindingAdapter("visibilityOnMode")
fun setVisibilityOnMode(view: View, setting: Setting?){
    setting?.let {
        view.visibility = if(it.mode == Mode.MANUAL.name) View.GONE else View.VISIBLE
    }
}

/**
 * A null list keeps the current visibility, so the view only reacts once a list has been
 * delivered.
 */
@BindingAdapter("showOnNoResult")
fun setShowOnNoResult(view: View, data: List<Restaurant>?){
    data?.let {
        view.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
    }
}

/**
 * hexValue comes without '#', so "FF0000" becomes "#FF0000". mutate() keeps the color change off
 * other views built from the same drawable. Color.parseColor throws IllegalArgumentException for
 * text it cannot parse.
 */
@BindingAdapter("textViewBackgroundColor")
fun setTextViewBackgroundColor(view: TextView, hexValue: String){
    view.setBackgroundResource(R.drawable.tags_rounded_corners)
    (view.background.mutate() as GradientDrawable).setColor(Color.parseColor("#${hexValue}"))
}

@BindingAdapter("countryData")
fun setCountryData(recyclerView: RecyclerView, data: List<Country>?){
    data?.let {
        (recyclerView.adapter as CountryAdapter).setCountries(data)
    }
}

/**
 * The SVG-capable loader is used here. A null url leaves the image as it is.
 */
@BindingAdapter("svgImageUrl")
fun setSvgImageUrl(imageView: ImageView, url: String?){
    url?.let {
        GlideToVectorYou.init()
            .with(imageView.context)
            .load(Uri.parse(url), imageView)
    }
}
