/*
 * Feeds CountryViewModel's country list into the countries RecyclerView and rebinds whenever the
 * view model or the list's value changes. setViewModel and the LiveData callback
 * onChangeViewModelCountryList each set a dirty bit, and a rebind follows. executeBindings
 * snapshots and clears the bits under the lock, reads the list from the current view model,
 * re-registers that LiveData in observer slot 0 and passes its value to setCountryData. The bits
 * are 0x1 for a list change, 0x2 for a new view model and 0x4 for a full rebind.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Binds the view model's country list into the recycler view through the countryData adapter.
 */
public class DialogSearchCountryBindingImpl extends DialogSearchCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button needs the id table. The RecyclerView is bound by an expression and
        // found through its tag, so it takes slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.btn_back, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSearchCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is passed: the country list LiveData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCountries.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.cynolor.wheretoeat.BR.viewModel == variableId) {
            setViewModel((com.cynolor.wheretoeat.screens.country.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cynolor.wheretoeat.screens.country.CountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryList((androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Country>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryList(androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Country>> ViewModelCountryList, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true tells the runtime
        // that a rebind is needed. Other field ids are ignored.
        if (fieldId == com.cynolor.wheretoeat.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.cynolor.wheretoeat.data.domain.Country>> viewModelCountryList = null;
        java.util.List<com.cynolor.wheretoeat.data.domain.Country> viewModelCountryListGetValue = null;
        com.cynolor.wheretoeat.screens.country.CountryViewModel viewModel = mViewModel;

        // Any of the three bits causes a rebind. For example, a new list posted to countryList
        // sets 0x1, and 0x1 & 0x7 is nonzero, so the list is read again and handed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryList
                    viewModelCountryList = viewModel.getCountryList();
                }
                // Registering in slot 0 moves the observer to the current view model's LiveData.
                // With a null view model this passes null, which drops the old observer, so a
                // replaced model's list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCountryList);
                if (viewModelCountryList != null) {
                    // read viewModel.countryList.getValue()
                    viewModelCountryListGetValue = viewModelCountryList.getValue();
                }
            // A null view model, a null LiveData or a value that has not been set yet each reach
            // setCountryData as null.
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setCountryData(this.recyclerViewCountries, viewModelCountryListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelCountryList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
