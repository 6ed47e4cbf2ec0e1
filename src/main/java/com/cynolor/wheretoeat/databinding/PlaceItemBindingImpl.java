/*
 * Shows a PlaceAutosuggest in a row. setPlace stores the place, raises bit 0x1 and requests a
 * rebind, and executeBindings writes the title and the first part of the vicinity into the two
 * text views. No field is observed, so the row is refreshed only when setPlace is called again.
 * The row inflates as three views: the root in slot 0 and the two text views in slots 1 and 2.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlaceItemBindingImpl extends PlaceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups. All three views are the root or bound views, so mapBindings
        // finds them through layout tags, which the constructor then clears.
        sViewsWithIds = null;
    }

    public PlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.txtPlace.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVicinity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes both text views even if
                // setPlace was never called, setting them to null.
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
        if (com.cynolor.wheretoeat.BR.place == variableId) {
            setPlace((com.cynolor.wheretoeat.data.domain.PlaceAutosuggest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.cynolor.wheretoeat.data.domain.PlaceAutosuggest Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynolor.wheretoeat.BR.place);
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
        java.lang.String translatedNewlinesVicinitySplitVicinity = null;
        java.lang.String placeVicinity = null;
        com.cynolor.wheretoeat.data.domain.PlaceAutosuggest place = mPlace;
        java.lang.String placeTitle = null;
        java.lang.String[] vicinitySplit = null;

        // 0x3 covers a new place (0x1) and full invalidation (0x2); either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.vicinity
                    placeVicinity = place.getVicinity();
                    // read place.title
                    placeTitle = place.getTitle();
                }

                // Keeps only the text before the first ",<br/>". For "12 Main
                // St,<br/>Springfield", element 0 is "12 Main St"; a vicinity without that
                // separator comes back whole as the single element.
                if(placeVicinity != null) {
                    // read place.vicinity.split(",\u003cbr/\u003e")
                    vicinitySplit = placeVicinity.split(",<br/>");
                }



                if (vicinitySplit != null) {
                    // read place.vicinity.split(",\u003cbr/\u003e")[0]
                    translatedNewlinesVicinitySplitVicinity = getFromArray(vicinitySplit, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, placeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVicinity, translatedNewlinesVicinitySplitVicinity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
