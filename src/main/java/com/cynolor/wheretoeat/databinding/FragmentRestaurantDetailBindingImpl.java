/*
 * Keeps the restaurant-detail widgets in step with the view model's selected restaurant.
 * setViewModel raises bit 0x2 and requests a rebind. executeBindings then reads
 * viewModel.selectedRestaurant, registers it as observed local field 0, and copies the
 * restaurant's image URL, name, cuisines, locality and rating onto the views. When that LiveData
 * later emits, onFieldChange raises bit 0x1, which leads to another pass. Every read along the
 * chain is null-guarded, so a missing view model, restaurant, location or rating leaves the
 * dependent values null instead of throwing.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

public class FragmentRestaurantDetailBindingImpl extends FragmentRestaurantDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without expressions are looked up by id, in slots 6 to 9. Slots 1 to
        // 5 hold the bound views, which mapBindings finds through the tags the layout gives them.
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.restaurant_detail_layout, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.buttons_fragment_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRestaurantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, five bound views at 1 to 5, and four id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the selected-restaurant LiveData is the single
        // observed value. Its index 0 is the one used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags were only needed to locate the bound views during mapBindings and are reset
        // now that the fields hold the views.
        this.thumb.setTag(null);
        this.txtCuisines.setTag(null);
        this.txtLocation.setTag(null);
        this.txtName.setTag(null);
        this.txtRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which lies inside the 0xb mask executeBindings tests, so the
                // next pass recomputes every bound view.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false.
        if (com.cynolor.wheretoeat.BR.viewModel == variableId) {
            setViewModel((com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailViewModel) variable);
        }
        else if (com.cynolor.wheretoeat.BR.restaurant == variableId) {
            setRestaurant((com.cynolor.wheretoeat.data.domain.Restaurant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising 0x2 matters because the next pass must fetch selectedRestaurant from the new view
     * model and move the LiveData registration to it.
     */
    public void setViewModel(@Nullable com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the value and raises no bit here; 0x4 is also outside the 0xb mask, and
     * executeBindings never reads this field, so a new restaurant alone changes no view.
     */
    public void setRestaurant(@Nullable com.cynolor.wheretoeat.data.domain.Restaurant Restaurant) {
        this.mRestaurant = Restaurant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-restaurant LiveData registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRestaurant((androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.domain.Restaurant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRestaurant(androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.domain.Restaurant> ViewModelSelectedRestaurant, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole value, which is how a
        // LiveData emission arrives. Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a flag raised by a setter or emission
        // during this pass lands in the fresh field and triggers a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.domain.Restaurant> viewModelSelectedRestaurant = null;
        com.cynolor.wheretoeat.data.domain.UserRating restaurantUserRating = null;
        java.lang.String viewModelSelectedRestaurantLocationLocalityVerbose = null;
        com.cynolor.wheretoeat.data.domain.Location restaurantLocation = null;
        java.lang.String viewModelSelectedRestaurantUserRatingRatingColor = null;
        com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedRestaurantFeaturedImage = null;
        java.lang.String viewModelSelectedRestaurantCuisines = null;
        java.lang.String viewModelSelectedRestaurantName = null;
        java.lang.String stringValueOfViewModelSelectedRestaurantUserRatingRatingText = null;
        com.cynolor.wheretoeat.data.domain.Restaurant viewModelSelectedRestaurantGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8 (LiveData emitted, view model replaced, full invalidation). For
        // example, after invalidateAll, 0x8 & 0xb = 0x8, so the block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedRestaurant
                    viewModelSelectedRestaurant = viewModel.getSelectedRestaurant();
                }
                // Runs even when the reference is null, which drops any earlier observation. After
                // a new view model is set, this moves observation onto that view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectedRestaurant);


                if (viewModelSelectedRestaurant != null) {
                    // read viewModel.selectedRestaurant.getValue()
                    viewModelSelectedRestaurantGetValue = viewModelSelectedRestaurant.getValue();
                }


                // Each level is read only if the level above is non-null, so a restaurant without
                // a location still fills the name, cuisines, image and rating.
                if (viewModelSelectedRestaurantGetValue != null) {
                    // read viewModel.selectedRestaurant.getValue().getLocation()
                    restaurantLocation = viewModelSelectedRestaurantGetValue.getLocation();
                    // read viewModel.selectedRestaurant.getValue().getCuisines()
                    viewModelSelectedRestaurantCuisines = viewModelSelectedRestaurantGetValue.getCuisines();
                    // read viewModel.selectedRestaurant.getValue().getName()
                    viewModelSelectedRestaurantName = viewModelSelectedRestaurantGetValue.getName();
                    // read viewModel.selectedRestaurant.getValue().getUserRating()
                    restaurantUserRating = viewModelSelectedRestaurantGetValue.getUserRating();
                    // read viewModel.selectedRestaurant.getValue().getFeaturedImage()
                    viewModelSelectedRestaurantFeaturedImage = viewModelSelectedRestaurantGetValue.getFeaturedImage();
                }


                if (restaurantLocation != null) {
                    // read viewModel.selectedRestaurant.getValue().getLocation().getLocalityVerbose()
                    viewModelSelectedRestaurantLocationLocalityVerbose = restaurantLocation.getLocalityVerbose();
                }


                if (restaurantUserRating != null) {
                    // read viewModel.selectedRestaurant.getValue().getUserRating().getRatingColor()
                    viewModelSelectedRestaurantUserRatingRatingColor = restaurantUserRating.getRatingColor();
                    // read viewModel.selectedRestaurant.getValue().getUserRating().getRatingText()
                    stringValueOfViewModelSelectedRestaurantUserRatingRatingText = restaurantUserRating.getRatingText();
                }
        }
        // Uses the same mask as above, so the views are written exactly when values were
        // recomputed; where a link in the chain was null, the affected views receive null.
        if ((dirtyFlags & 0xbL) != 0) {

            // The image and the rating background go through the BindingAdaptersKt adapters, and
            // the texts go through TextViewBindingAdapter. txtRating receives both its text and a
            // background color from the user rating.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setImageUrl(this.thumb, viewModelSelectedRestaurantFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCuisines, viewModelSelectedRestaurantCuisines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, viewModelSelectedRestaurantLocationLocalityVerbose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelSelectedRestaurantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRating, stringValueOfViewModelSelectedRestaurantUserRatingRatingText);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setTextViewBackgroundColor(this.txtRating, viewModelSelectedRestaurantUserRatingRatingColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedRestaurant
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): restaurant
        flag 3 (0x8L): null
    flag mapping end*/
}
