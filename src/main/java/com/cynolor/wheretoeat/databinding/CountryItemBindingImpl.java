/*
 * Keeps country_item's flag image and name text in step with the Country set on the binding.
 * setCountry records the country, marks it dirty and asks for a rebind. executeBindings later
 * takes the dirty bits and pushes the flag through setSvgImageUrl and the name through
 * TextViewBindingAdapter.setText. The dirty bits are read and written under the object's lock,
 * while the country is read once per pass into a local.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a country's SVG flag and name into country_item.
 */
public class CountryItemBindingImpl extends CountryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three views are found through the binding tags the layout gives
        // them: the root in slot 0, the flag in slot 1 and the name in slot 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgFlag.setTag(null);
        this.txtCountryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It lies inside the 0x3 mask in
                // executeBindings, so the next pass binds both views even if no country was set.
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
        if (com.cynolor.wheretoeat.BR.country == variableId) {
            setCountry((com.cynolor.wheretoeat.data.domain.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.cynolor.wheretoeat.data.domain.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            // Bit 0x1 marks the country. The field is assigned before the bit is set under the
            // lock, so a pass that sees the bit also sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.country);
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
        java.lang.String countryFlag = null;
        java.lang.String countryName = null;
        com.cynolor.wheretoeat.data.domain.Country country = mCountry;

        // Either bit triggers both adapter calls, and a null country passes null to both. For
        // example, setCountry(null) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the image and
        // the text both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (country != null) {
                    // read country.flag
                    countryFlag = country.getFlag();
                    // read country.name
                    countryName = country.getName();
                }
            com.cynolor.wheretoeat.utils.BindingAdaptersKt.setSvgImageUrl(this.imgFlag, countryFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountryName, countryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
