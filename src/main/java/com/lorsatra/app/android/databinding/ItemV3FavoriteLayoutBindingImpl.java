/*
 * Binds a favorites row layout to a Favorites value. The constructor maps the row's views into
 * slots, then marks the binding dirty and requests a rebind. setVariable routes variable id 5 to
 * setData, which stores the value in mData. executeBindings only clears the dirty mask and writes
 * nothing to the views. mDirtyFlags is the shared state; it is read and written under the
 * binding's own lock, and hasPendingBindings reports it.
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.Favorites;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemV3FavoriteLayoutBindingImpl extends ItemV3FavoriteLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgItemIcon, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
        sViewsWithIds.put(R.id.tvPhoneNo, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemV3FavoriteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemV3FavoriteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by index, not in the order of the map above: slot 4
        // (tvAmount) is passed second.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so mDirtyFlags becomes 0x2 and a rebind is requested only after every view
        // field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, which tells the caller that this binding has no such
        // variable. A non-null value that is not a Favorites throws ClassCastException.
        if (5 == variableId) {
            setData((Favorites) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Favorites Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
