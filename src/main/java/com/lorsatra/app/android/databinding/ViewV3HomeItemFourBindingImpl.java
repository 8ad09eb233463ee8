/*
 * Binds a four-tile home row to one nullable Boolean, isColorful. When it is true, each
 * MaterialCardView tile gets its own background color and a colorful icon; otherwise each tile
 * gets a white background and the primary icon. The constructor pulls nine views out of the
 * inflated layout, hands most of them to the base binding and keeps two icon ImageViews itself. It
 * then invalidates, so the first pass draws the tiles. setIsColorful sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings snapshots and clears those bits under the object lock,
 * then resolves and applies every color and drawable when either bit is set.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

public class ViewV3HomeItemFourBindingImpl extends ViewV3HomeItemFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvItemName is found by its id and stored in slot 8 of the bindings array. No binding
        // expression uses it, so executeBindings never touches it.
        sViewsWithIds.put(R.id.tvItemName, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ViewV3HomeItemFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 through 8, which the private constructor reads by
        // fixed position. The count and the indices must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewV3HomeItemFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // The views are now held in fields, so their tags are cleared and nothing else is left on
        // them.
        this.imgItemIcon.setTag(null);
        this.lnRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewCard.setTag(null);
        this.viewPhoneTopup.setTag(null);
        this.viewTransfer.setTag(null);
        this.viewWallet.setTag(null);
        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass even if setIsColorful is never called. mIsColorful is then null,
        // which gives white tiles with the primary icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is replaced. That does
                // no harm because executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and it is the same id notifyPropertyChanged reports. Any other id
        // returns false and leaves the value unused. A non-null value that is not a Boolean throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setIsColorful((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsColorful(@Nullable java.lang.Boolean IsColorful) {
        // The field is written before the dirty bit is set under the lock, so a rebind that later
        // sees bit 0x1 reads this value.
        this.mIsColorful = IsColorful;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7 first, then schedules executeBindings. Repeated calls
        // before the rebind just keep the last value.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setIsColorful arriving during
        // this pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isColorful = mIsColorful;
        boolean isColorfulValue = false;
        int viewPhoneTopupColor = 0;
        int viewTransferColor = 0;
        int viewCardColor = 0;
        int viewWalletColor = 0;
        android.graphics.drawable.Drawable imgItemIconDrawable = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        android.graphics.drawable.Drawable mboundView7Drawable = null;

        // Every value below depends only on isColorful, so either bit, 0x1 from the setter or 0x2
        // from invalidateAll, requires recomputing all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so an unset or null isColorful behaves exactly like
            // false.
            isColorfulValue = ViewDataBinding.safeUnbox(isColorful);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isColorfulValue) {
                        dirtyFlags |= 0xaaa8L;
                }
                else {
                        dirtyFlags |= 0x5554L;
                }
            }

            // colorful tiles get their own background and icon, plain ones are white with the primary icon
            viewPhoneTopupColor = isColorfulValue ? getColorFromResource(viewPhoneTopup, R.color.v3_bg_home_item_topup) : getColorFromResource(viewPhoneTopup, R.color.colorWhite);
            viewTransferColor = isColorfulValue ? getColorFromResource(viewTransfer, R.color.v3_bg_home_item_transfer) : getColorFromResource(viewTransfer, R.color.colorWhite);
            mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), isColorfulValue ? R.drawable.v3_ic_card_item_colorful : R.drawable.v3_ic_card_primary);
            imgItemIconDrawable = AppCompatResources.getDrawable(imgItemIcon.getContext(), isColorfulValue ? R.drawable.v3_ic_phone_top_up_colorful : R.drawable.v3_ic_phone_top_up_primary);
            mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), isColorfulValue ? R.drawable.v3_ic_wallet_item_colorful : R.drawable.v3_ic_wallet_item_primary);
            viewCardColor = isColorfulValue ? getColorFromResource(viewCard, R.color.v3_bg_home_item_card) : getColorFromResource(viewCard, R.color.colorWhite);
            // Picks the resource id inside the call instead of choosing between two calls. Each
            // color is resolved against its own tile's context.
            viewWalletColor = getColorFromResource(viewWallet, isColorfulValue ? R.color.v3_bg_home_item_wallet : R.color.colorWhite);
        }

        // All values are computed before any view is changed. When neither bit is set, both blocks
        // are skipped and the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgItemIcon.setImageDrawable(imgItemIconDrawable);
            this.mboundView2.setImageDrawable(mboundView2Drawable);
            this.mboundView7.setImageDrawable(mboundView7Drawable);
            this.viewCard.setCardBackgroundColor(viewCardColor);
            this.viewPhoneTopup.setCardBackgroundColor(viewPhoneTopupColor);
            this.viewTransfer.setCardBackgroundColor(viewTransferColor);
            this.viewWallet.setCardBackgroundColor(viewWalletColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
