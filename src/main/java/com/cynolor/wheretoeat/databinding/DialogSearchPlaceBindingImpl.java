/*
 * Keeps the place-search dialog's views in step with a PlaceAutosuggestViewModel. setViewModel
 * stores the model and sets a dirty bit, and the base class then runs executeBindings. That pass
 * reads the model's status and places LiveData, observes them as local fields 0 and 1, and passes
 * their current values to adapters that set visibility and fill the list. When either LiveData
 * changes later, onFieldChange sets that field's own bit so the next pass reads the values again.
 * mDirtyFlags is only read or written under the instance lock, because setters and observer
 * callbacks set bits while a pass takes and clears them.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Shows or hides each part of the place search by the view model's status and places, and fills the results list.
 */
public class DialogSearchPlaceBindingImpl extends DialogSearchPlaceBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go into fixed slots 5 to 7 of the bindings
        // array. Slots 0 to 4 hold the root and the bound views, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.search_place, 6);
        sViewsWithIds.put(R.id.txt_retry, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each index 0 to 7 used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSearchPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, which are ids 0 and 1 in
        // onFieldChange. The casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the bound views while mapping. They are cleared once
        // the fields hold the references.
        this.mboundView0.setTag(null);
        this.layoutNoResult.setTag(null);
        this.locationProgressCircular.setTag(null);
        this.myLocationLayout.setTag(null);
        this.recyclerViewPlaces.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is bound once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for no variable. On its own it still passes the 0xf test in
                // executeBindings, so every adapter runs again. Assigning instead of OR-ing drops
                // the other bits, which costs nothing because any single bit already starts a full
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable accepted. Any other id returns false so the caller can
        // see it was not applied.
        if (com.cynolor.wheretoeat.BR.viewModel == variableId) {
            setViewModel((com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anything listening on this binding that its viewModel property changed.
        // requestRebind then schedules the pass.
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the ids given to updateLiveDataRegistration: 0 for status and 1
        // for places. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaces((androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.PlaceAutosuggest>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus> ViewModelStatus, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Any other fieldId returns false and
        // does not start a rebind.
        if (fieldId == com.cynolor.wheretoeat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaces(androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.PlaceAutosuggest>> ViewModelPlaces, int fieldId) {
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
            // The bits are copied and zeroed in one locked step. A bit set during the pass then
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.cynolor.wheretoeat.data.remote.ApiStatus> viewModelStatus = null;
        com.cynolor.wheretoeat.data.remote.ApiStatus viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.PlaceAutosuggest>> viewModelPlaces = null;
        java.util.List<com.cynolor.wheretoeat.data.domain.PlaceAutosuggest> viewModelPlacesGetValue = null;
        com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestViewModel viewModel = mViewModel;

        // 0xf covers all four bits, and any one of them reruns every adapter below. For example,
        // if only places changed (0x2), the location layout and progress visibility are still set
        // again from the current status.
        if ((dirtyFlags & 0xfL) != 0) {
                // With no view model both LiveData refs stay null. Registering null stops the old
                // observers, and the adapters receive a null status and a null list.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.places
                    viewModelPlaces = viewModel.getPlaces();
                }
                // Registering the same LiveData again keeps its observer, while a different
                // instance replaces the old one under that id.
                updateLiveDataRegistration(0, viewModelStatus);
                updateLiveDataRegistration(1, viewModelPlaces);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                if (viewModelPlaces != null) {
                    viewModelPlacesGetValue = viewModelPlaces.getValue();
                }
            // The location layout and the progress circle get a null list, so their visibility
            // depends on the status alone. The recycler and the no-result layout also receive the
            // places list.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setVisibilityOnStatus(this.myLocationLayout, viewModelStatusGetValue, null);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setVisibilityOnStatus(this.locationProgressCircular, viewModelStatusGetValue, null);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setVisibilityOnStatus(this.recyclerViewPlaces, viewModelStatusGetValue, viewModelPlacesGetValue);
            // The same places value, which may be null, fills the recycler's items.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setPlaceAutosuggestData(this.recyclerViewPlaces, viewModelPlacesGetValue);
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setVisibilityOnStatus(this.layoutNoResult, viewModelStatusGetValue, viewModelPlacesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelStatus
        flag 1 (0x2L): ViewModelPlaces
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
