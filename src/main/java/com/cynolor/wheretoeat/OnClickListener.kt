package com.cynolor.wheretoeat

/**
 * Click handler the list adapters call with the item that was tapped.
 */
class OnClickListener<T>(val clickListener: (item: T) -> Unit) {
    fun onClick(item: T) = clickListener(item)
}
