/*
 * Shows a card transaction's merchant name and date in two text views, taken from one nullable
 * TransactionHistoryContentItem. setData, or setVariable with id 5, stores the item, sets dirty
 * bit 0x1, raises a property change and requests a rebind. executeBindings takes and clears the
 * bits under the lock and rewrites both texts when the data bit or the full-invalidate bit 0x2 is
 * set. The header and amount views are located by id only.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem;

public class ItemV3CardTransactionBindingImpl extends ItemV3CardTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are the header and amount views; slot 0 is the root layout, and slots 1
        // and 2 are the name and time views.
        sViewsWithIds.put(R.id.tvHeaderData, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemV3CardTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemV3CardTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views have their tags cleared.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so the next pass rereads the data even if setData was
                // never called.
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
        // Any id other than 5 returns false.
        if (5 == variableId) {
            setData((TransactionHistoryContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TransactionHistoryContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough to rewrite both texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so the bit from a concurrent setData is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataMerchantName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears the name and time views.
                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                    // read data.merchantName
                    dataMerchantName = data.getMerchantName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together even if only one value changed, because the item is
            // tracked as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
