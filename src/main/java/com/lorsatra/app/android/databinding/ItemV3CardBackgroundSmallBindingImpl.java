/*
 * Drives the background of a small card's root LinearLayout from one nullable Boolean, isSelected.
 * Setting the value, directly or through setVariable, marks a dirty bit and requests a rebind.
 * Later, executeBindings copies and clears the bits under the object lock, then recomputes the
 * background only when the selection bit or the full-invalidate bit is pending. The image view is
 * located by its id but never written here.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.app.android.R;

public class ItemV3CardBackgroundSmallBindingImpl extends ItemV3CardBackgroundSmallBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBackground, 1);
    }

    public ItemV3CardBackgroundSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into a two-slot array (root plus image) before the private
        // constructor hands the views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemV3CardBackgroundSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root,
        // and invalidateAll queues the first bind.
        this.layRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them; since executeBindings tests mask
                // 0x3, the 0x2 bit alone forces the background to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial field value, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller can tell it
        // was not handled.
        if (10 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 records the selection change; observers are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter racing with this pass sets
            // fresh bits that the next pass sees rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable layRootAndroidBackgroundRes0 = null;

        // Mask 0x3 covers the selection bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(isSelected)
                boolean isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null isSelected into false, so null and false both end with no
                // background; for example, setIsSelected(null) leads to setBackground(layRoot,
                // null).
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // only a selected card gets a background; otherwise it is cleared
                if (isSelectedBoolean) {
                    // The drawable is resolved against the root view's context on each pass where
                    // the card is selected.
                    layRootAndroidBackgroundRes0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(layRoot.getContext(), com.lorsatra.app.android.R.drawable.v3_bg_primary_rounded_corner);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier background, so deselecting undoes a previous
            // selection.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layRoot, layRootAndroidBackgroundRes0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isSelected) is false
        flag 3 (0x8L): safeUnbox(isSelected) is true
    flag mapping end*/
}
