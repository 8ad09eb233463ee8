/*
 * Concrete binding for the unblock-card panel. The constructor maps the inflated tree into a
 * two-slot array, keeps the root card and the image, then marks everything dirty and requests a
 * rebind. Dirty bits live in mDirtyFlags and are read and written under the object's lock.
 * invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them without
 * writing to any view. setVariable routes variable id 3 to setCardDetail, which only stores the
 * card.
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail;

/**
 * The root is slot 0 and imgUnblockCard, found by id, slot 1. No view of the layout takes an
 * expression, so a new cardDetail is stored and announced but changes no view.
 */
public class ViewV3UnblockCardBindingImpl extends ViewV3UnblockCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot numbers in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUnblockCard, 1);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ViewV3UnblockCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus imgUnblockCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewV3UnblockCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so the first pass sees only the
                // invalidate-all bit.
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
        // 3 is the id of the cardDetail variable
        if (3 == variableId) {
            setCardDetail((CardDetail) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable CardDetail CardDetail) {
        // Only the field changes. No dirty bit is set and no rebind is requested, so getCardDetail
        // returns the new value at once while the views stay as they were.
        this.mCardDetail = CardDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing here is observed and no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag: 0x1 cardDetail changed, 0x2 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
