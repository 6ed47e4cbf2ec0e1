/*
 * Binds fragment_find_restaurant to a FindRestaurantViewModel. setViewModel stores the model and
 * sets bit 0x4. The status and restaurantList LiveData are observed as local fields 0 and 1, and
 * their changes set bits 0x1 and 0x2. Each pass reads the model's status, restaurant list and
 * setting. It then passes them to adapters that set visibility for the suggestion text, the
 * progress circle, the carousel and the no-result layout. The bits are only touched under the
 * instance lock, and a pass takes and zeroes them in one step.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Shows or hides the carousel, progress and no-result views by the view model's status and restaurants.
 */
public class FragmentFindRestaurantBindingImpl extends FragmentFindRestaurantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnBack and imgCoffee have ids but no expressions, so they fill slots 5 and 6. The bound
        // views use slots 0 to 4.
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.img_coffee, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one for each index 0 to 6 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFindRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields. The casts follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutNoResult.setTag(null);
        this.recyclerViewRestaurant.setTag(null);
        this.restaurantProgressCircular.setTag(null);
        this.txtOnSuggest.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are bound even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for no variable and still passes the 0xf test, which forces a full
                // pass.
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
        // Only the viewModel id is accepted. Any other id returns false.
        if (com.cynolor.wheretoeat.BR.viewModel == variableId) {
            setViewModel((com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantViewModel ViewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is status and case 1 is restaurantList, matching the ids given to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelRestaurantList((androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Restaurant>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus> ViewModelStatus, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true.
        if (fieldId == com.cynolor.wheretoeat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantList(androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Restaurant>> ViewModelRestaurantList, int fieldId) {
        if (fieldId == com.cynolor.wheretoeat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a bit set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus> viewModelStatus = null;
        com.cynolor.wheretoeat.data.remote.ApiStatus viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Restaurant>> viewModelRestaurantList = null;
        java.util.List<com.cynolor.wheretoeat.data.domain.Restaurant> viewModelRestaurantListGetValue = null;
        // setting is read as a plain Setting and is never registered for observation. A new value
        // reaches txtOnSuggest only when a pass runs for some other bit.
        com.cynolor.wheretoeat.data.domain.Setting viewModelSetting = null;
        com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantViewModel viewModel = mViewModel;

        // Any of the four bits reruns all four adapters, using the current values.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.restaurantList
                    viewModelRestaurantList = viewModel.getRestaurantList();
                    // read viewModel.setting
                    viewModelSetting = viewModel.getSetting();
                }
                // Registering null when there is no model stops any earlier observer under that
                // id.
                updateLiveDataRegistration(0, viewModelStatus);
                updateLiveDataRegistration(1, viewModelRestaurantList);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                if (viewModelRestaurantList != null) {
                    viewModelRestaurantListGetValue = viewModelRestaurantList.getValue();
                }
            // txtOnSuggest depends only on the setting, which is null when there is no model.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setVisibilityOnMode(this.txtOnSuggest, viewModelSetting);
            // The progress circle gets a null list, so the status alone decides it. The carousel
            // and the no-result layout also receive the restaurant list.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setRestaurantVisibilityOnStatus(this.restaurantProgressCircular, viewModelStatusGetValue, null);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setRestaurantVisibilityOnStatus(this.recyclerViewRestaurant, viewModelStatusGetValue, viewModelRestaurantListGetValue);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setRestaurantVisibilityOnStatus(this.layoutNoResult, viewModelStatusGetValue, viewModelRestaurantListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelStatus
        flag 1 (0x2L): ViewModelRestaurantList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
