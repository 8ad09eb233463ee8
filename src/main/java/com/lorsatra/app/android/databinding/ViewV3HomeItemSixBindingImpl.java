/*
 * Binds a six-tile home row to one nullable Boolean, isColorful. When it is true, each of the six
 * MaterialCardView tiles gets its own background color and a colorful icon; when it is false or
 * null, each tile gets a white background and the primary icon. The constructor maps thirteen
 * views, passes nine to the base binding, keeps four icon ImageViews here and invalidates for a
 * first pass. setIsColorful sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies
 * and clears those bits under the lock, then recomputes and applies all eleven view properties
 * when either bit is set.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

public class ViewV3HomeItemSixBindingImpl extends ViewV3HomeItemSixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvItemName is found by id into slot 12. No expression updates it.
        sViewsWithIds.put(R.id.tvItemName, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ViewV3HomeItemSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 through 12, all read by position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewV3HomeItemSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions map to the base parameters: 5 to imgItemIcon, 0 to lnRoot, 12 to
        // tvItemName, 6 to viewCard, 10 to viewFavorite, 8 to viewPayment, 4 to viewPhoneTopup, 3
        // to viewTransfer and 1 to viewWallet. Swapping two indices would give a tile the wrong
        // view or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // With every bound view held in a field, each tag is cleared.
        this.imgItemIcon.setTag(null);
        this.lnRoot.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewCard.setTag(null);
        this.viewFavorite.setTag(null);
        this.viewPayment.setTag(null);
        this.viewPhoneTopup.setTag(null);
        this.viewTransfer.setTag(null);
        this.viewWallet.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Ensures the tiles are drawn once even without a setIsColorful call. Because null unboxes
        // to false, the row then starts out white.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since executeBindings only tests the combined 0x3 mask,
                // overwriting 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this layout accepts, and it matches the id sent by
        // notifyPropertyChanged. Other ids return false. A non-Boolean value throws
        // ClassCastException.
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
        // The field is written first; the locked flag update then makes the new value visible to
        // the next executeBindings, which reads it after taking the same lock.
        this.mIsColorful = IsColorful;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules the rebind instead of running it here, so several quick calls collapse into
        // one pass that uses the last value.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change that arrives mid-pass sets a new bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isColorful = mIsColorful;
        boolean isColorfulValue = false;
        int viewPhoneTopupColor = 0;
        int viewTransferColor = 0;
        int viewPaymentColor = 0;
        int viewFavoriteColor = 0;
        int viewCardColor = 0;
        int viewWalletColor = 0;
        android.graphics.drawable.Drawable imgItemIconDrawable = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        android.graphics.drawable.Drawable mboundView7Drawable = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        android.graphics.drawable.Drawable mboundView11Drawable = null;

        // All eleven values depend only on isColorful, so either dirty bit recomputes them all.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, mIsColorful null gives false here, so every tile background resolves to
            // colorWhite and every icon to its primary drawable.
            isColorfulValue = ViewDataBinding.safeUnbox(isColorful);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isColorfulValue) {
                        dirtyFlags |= 0xaaaaa8L;
                }
                else {
                        dirtyFlags |= 0x555554L;
                }
            }

            // colorful tiles get their own background and icon, plain ones are white with the primary icon
            viewPhoneTopupColor = isColorfulValue ? getColorFromResource(viewPhoneTopup, R.color.v3_bg_home_item_topup) : getColorFromResource(viewPhoneTopup, R.color.colorWhite);
            // The favourite icon follows the same colorful-or-primary choice as the other icons.
            mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), isColorfulValue ? R.drawable.v3_ic_favourite_item_colorful : R.drawable.v3_ic_favourite_primary);
            viewTransferColor = isColorfulValue ? getColorFromResource(viewTransfer, R.color.v3_bg_home_item_transfer) : getColorFromResource(viewTransfer, R.color.colorWhite);
            mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), isColorfulValue ? R.drawable.v3_ic_card_item_colorful : R.drawable.v3_ic_card_primary);
            mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), isColorfulValue ? R.drawable.v3_ic_payment_item_colorful : R.drawable.v3_ic_payment_primary);
            viewPaymentColor = isColorfulValue ? getColorFromResource(viewPayment, R.color.v3_bg_home_item_payment) : getColorFromResource(viewPayment, R.color.colorWhite);
            // Chooses between two full getDrawable calls instead of two ids, but the result is the
            // same as with the single-call form.
            imgItemIconDrawable = isColorfulValue ? AppCompatResources.getDrawable(imgItemIcon.getContext(), R.drawable.v3_ic_phone_top_up_colorful) : AppCompatResources.getDrawable(imgItemIcon.getContext(), R.drawable.v3_ic_phone_top_up_primary);
            mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), isColorfulValue ? R.drawable.v3_ic_wallet_item_colorful : R.drawable.v3_ic_wallet_item_primary);
            viewFavoriteColor = isColorfulValue ? getColorFromResource(viewFavorite, R.color.v3_bg_home_item_favourite) : getColorFromResource(viewFavorite, R.color.colorWhite);
            viewCardColor = isColorfulValue ? getColorFromResource(viewCard, R.color.v3_bg_home_item_card) : getColorFromResource(viewCard, R.color.colorWhite);
            viewWalletColor = getColorFromResource(viewWallet, isColorfulValue ? R.color.v3_bg_home_item_wallet : R.color.colorWhite);
        }

        // Applying values only after all are computed means a missing resource fails before any
        // view has changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgItemIcon.setImageDrawable(imgItemIconDrawable);
            this.mboundView11.setImageDrawable(mboundView11Drawable);
            this.mboundView2.setImageDrawable(mboundView2Drawable);
            this.mboundView7.setImageDrawable(mboundView7Drawable);
            this.mboundView9.setImageDrawable(mboundView9Drawable);
            this.viewCard.setCardBackgroundColor(viewCardColor);
            this.viewFavorite.setCardBackgroundColor(viewFavoriteColor);
            this.viewPayment.setCardBackgroundColor(viewPaymentColor);
            this.viewPhoneTopup.setCardBackgroundColor(viewPhoneTopupColor);
            this.viewTransfer.setCardBackgroundColor(viewTransferColor);
            this.viewWallet.setCardBackgroundColor(viewWalletColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
