/*
 * Concrete binding for item_v3_card_background that turns the isSelected flag into the background
 * of the root LinearLayout. setIsSelected stores the value, sets bit 0x1 in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the flags under the lock.
 * If either flag bit is set, it applies a rounded primary drawable when the card is selected and
 * clears the background otherwise. The constructor maps views by id and then calls invalidateAll
 * to force the first full bind; after construction, every change to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

public class ItemV3CardBackgroundBindingImpl extends ItemV3CardBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ImageView's id to slot 1 of the bindings array; slot 0 is read as the root
        // LinearLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
    }

    public ItemV3CardBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 for the root layout and index 1 for
        // imgBackground.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemV3CardBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the background even if
        // setIsSelected is never called; a null isSelected then yields no background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by just the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by setIsSelected or by invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id this binding treats as isSelected. Any other id returns false so
        // the caller can tell the variable was not set. A non-Boolean value for id 10 throws
        // ClassCastException.
        if (10 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setIsSelected that arrives
        // during this pass sets a fresh bit and leads to another pass, rather than being cleared
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        android.graphics.drawable.Drawable layRootAndroidBackgroundDrawableIsSelected = null;

        // 0x3 covers both the isSelected bit and the full-rebind bit, so either one makes the
        // drawable get recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a null isSelected unboxes to false, so the background below becomes
                // null and no selected drawable is shown.
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // selected cards get the primary rounded background, others none
            layRootAndroidBackgroundDrawableIsSelected = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? AppCompatResources.getDrawable(layRoot.getContext(), R.drawable.v3_bg_primary_rounded_corner) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any background set on an earlier pass, so deselecting undoes
            // the selected look.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layRoot, layRootAndroidBackgroundDrawableIsSelected);
        }
    }
    // bit 0x1: isSelected changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
