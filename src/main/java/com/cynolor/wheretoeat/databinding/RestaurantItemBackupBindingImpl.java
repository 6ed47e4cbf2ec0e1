/*
 * Shows one Restaurant in restaurant_item_backup. setRestaurant stores the restaurant and sets bit
 * 0x1. The next pass reads the thumb, the name and the location address, sends the thumb to the
 * setImageUrl adapter and sets the two strings as text. No LiveData is observed. A change inside
 * the same Restaurant object therefore reaches the views only after setRestaurant or invalidateAll
 * is called again.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Binds a restaurant's thumbnail, name and address into restaurant_item_backup.
 */
public class RestaurantItemBackupBindingImpl extends RestaurantItemBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines have ids but no expressions, so they fill slots 4 and 5. Slots 0 to 3
        // hold the root and the bound views.
        sViewsWithIds.put(R.id.left_well, 4);
        sViewsWithIds.put(R.id.right_well, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestaurantItemBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each index 0 to 5 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The casts go in the base constructor's order: address, left guideline,
        // name, right guideline, thumb.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.address.setTag(null);
        this.name.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable. It still passes the 0x3 test, so the first pass
                // binds all three views.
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
        // restaurant is the only variable accepted. Any other id returns false.
        if (com.cynolor.wheretoeat.BR.restaurant == variableId) {
            setRestaurant((com.cynolor.wheretoeat.data.domain.Restaurant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestaurant(@Nullable com.cynolor.wheretoeat.data.domain.Restaurant Restaurant) {
        // The restaurant is stored before the bit is set, so the scheduled pass binds it.
        this.mRestaurant = Restaurant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.restaurant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantThumb = null;
        java.lang.String restaurantName = null;
        java.lang.String restaurantLocationAddress = null;
        // Read once into a local, so the whole pass uses the same restaurant.
        com.cynolor.wheretoeat.data.domain.Restaurant restaurant = mRestaurant;

        // 0x3 covers both bits: a new restaurant or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null restaurant all three values stay null. The image adapter and both
                // text setters then receive null.
                if (restaurant != null) {
                    // read restaurant.thumb
                    restaurantThumb = restaurant.getThumb();
                    // read restaurant.name
                    restaurantName = restaurant.getName();
                    // read restaurant.location.address
                    restaurantLocationAddress = restaurant.getLocation().getAddress();
                }
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setImageUrl(this.thumb, restaurantThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, restaurantName);
            // The address comes through restaurant.getLocation(), so it is read again on each pass
            // together with the name and thumb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, restaurantLocationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurant
        flag 1 (0x2L): null
    flag mapping end*/
}
