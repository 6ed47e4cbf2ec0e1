/*
 * Copies a restaurant's featured image, name, cuisines and rating into one carousel row, and tints
 * the rating view with the rating's colour. The constructor pulls five views out of the layout by
 * index, clears their tags and schedules a first full pass through invalidateAll. setRestaurant
 * records the object, sets bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits under the object's lock, reads the fields with null guards and hands them to the
 * text and image adapters.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a restaurant's image, name, cuisines and rating, the rating on its colour.
 */
public class RestaurantItemCarouselBindingImpl extends RestaurantItemCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RestaurantItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views to collect. Index 0 is the root LinearLayout, and indices 1
        // to 4 are the image and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestaurantItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to cuisines and slot 2 to name. The parent's parameter order differs from
        // the index order, so both places must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumb.setTag(null);
        this.txtCuisines.setTag(null);
        this.txtName.setTag(null);
        this.txtRating.setTag(null);
        // setRootTag links the root view to this binding, so a later bind of the same view finds
        // it instead of mapping it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any pending bits, which changes
                // nothing, because either bit leads into the same single branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the restaurant variable is accepted. Any other id returns false, which tells the
        // caller the layout has no such variable.
        if (com.cynolor.wheretoeat.BR.restaurant == variableId) {
            setRestaurant((com.cynolor.wheretoeat.data.domain.Restaurant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestaurant(@Nullable com.cynolor.wheretoeat.data.domain.Restaurant Restaurant) {
        this.mRestaurant = Restaurant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.restaurant);
        // notifyPropertyChanged informs observers of the binding itself. requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantFeaturedImage = null;
        java.lang.String restaurantName = null;
        java.lang.String restaurantCuisines = null;
        java.lang.String restaurantUserRatingRatingText = null;
        java.lang.String restaurantUserRatingRatingColor = null;
        com.cynolor.wheretoeat.data.domain.UserRating restaurantUserRating = null;
        com.cynolor.wheretoeat.data.domain.Restaurant restaurant = mRestaurant;

        // Both bits lead here, so every rebind repeats all five adapter calls; nothing is tracked
        // per field.
        if ((dirtyFlags & 0x3L) != 0) {
                if (restaurant != null) {
                    // read restaurant.featuredImage
                    restaurantFeaturedImage = restaurant.getFeaturedImage();
                    // read restaurant.name
                    restaurantName = restaurant.getName();
                    // read restaurant.cuisines
                    restaurantCuisines = restaurant.getCuisines();
                    // read restaurant.userRating
                    restaurantUserRating = restaurant.getUserRating();
                }
                // This is guarded separately from the restaurant check. A restaurant without a
                // userRating sends null text and a null colour to the rating adapters.
                if (restaurantUserRating != null) {
                    // read restaurant.userRating.ratingText
                    restaurantUserRatingRatingText = restaurantUserRating.getRatingText();
                    // read restaurant.userRating.ratingColor
                    restaurantUserRatingRatingColor = restaurantUserRating.getRatingColor();
                }
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setImageUrl(this.thumb, restaurantFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, restaurantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCuisines, restaurantCuisines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRating, restaurantUserRatingRatingText);
            // This runs after setText on the same view. The colour string is passed on unparsed
            // and left to setTextViewBackgroundColor.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setTextViewBackgroundColor(this.txtRating, restaurantUserRatingRatingColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurant
        flag 1 (0x2L): null
    flag mapping end*/
}
