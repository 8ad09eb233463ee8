/*
 * Implements the card item binding. It locates twelve views, records which inputs changed in a bit
 * mask, and in executeBindings turns a CardDetail into holder name, expiry, CVV and card number
 * text plus a toggle icon. setCardDetail and invalidateAll set a bit and request a rebind.
 * executeBindings later snapshots and clears the mask under the object lock and updates the views
 * only when bit 0x1 or 0x2 is set. The detail's isCardNoAndCVCShown decides whether the full
 * number and CVV or the masked number and a fixed placeholder appear.
 */
package com.lorsatra.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail;
import com.lorsatra.app.android.v3.common.utility.V3Utils;

public class CardItemV3PrimaryLayoutBindingImpl extends CardItemV3PrimaryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions map to slots 6 to 11 of the twelve-slot array that
        // mapBindings fills; slots 0 to 5 are the views that carry expressions.
        sViewsWithIds.put(R.id.visaCard, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.imgLorsatraLogo, 8);
        sViewsWithIds.put(R.id.lay_expiry_date, 9);
        sViewsWithIds.put(R.id.imgCardType, 10);
        sViewsWithIds.put(R.id.txtVirtual, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public CardItemV3PrimaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardItemV3PrimaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered; slots map to fields by index, for example
        // slot 10 to imgCardType and slot 2 to tvCardNumber.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (MaterialCardView) bindings[6]
            );
        // Tags on the expression views are cleared once they have been located, and setRootTag
        // then records this binding on the root.
        this.imgHideShow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only the
                // invalidate bit.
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
            // Any other variable id is ignored and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable CardDetail CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a change made while bindings run is kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so flags set after this point
            // lead to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetail cardDetail = mCardDetail;
        String maskedCardNumber = null;
        String expiryDateV2 = null;
        String cardNumberFormatted = null;
        String fullCardNumber = null;
        String cvvNumber = null;
        String cardHolderName = null;
        String expiryDate = null;
        boolean isCardNoAndCVCShown = false;
        CharSequence java_lang_String_XXX = null;
        Drawable drawableCardNumberAndCVVShown = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves name and expiry null and the shown flag false, so the
                // hidden branch is taken.
                if (cardDetail != null) {
                    // read cardDetail.cardHolderName
                    cardHolderName = cardDetail.getCardHolderName();
                    // read cardDetail.expiryDate
                    expiryDateV2 = cardDetail.getExpiryDate();
                    // read cardDetail.isCardNoAndCVCShown()
                    isCardNoAndCVCShown = cardDetail.isCardNoAndCVCShown();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits decide which fields are read below: shown adds 0x8 and 0x80 so the
                // full number and CVV are read, hidden adds 0x4 so only the masked number is read.
                if(isCardNoAndCVCShown) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }

                // Runs even when cardDetail is null, passing null to the formatter.
                expiryDate = V3Utils.INSTANCE.getVirtualCardFormatDate(expiryDateV2);

                // The shown state uses the copy icon and the hidden state the eye-hide icon, both
                // loaded with the image view's context.
                drawableCardNumberAndCVVShown = AppCompatResources.getDrawable(imgHideShow.getContext(), isCardNoAndCVCShown ? R.drawable.v3_ic_copy_white : R.drawable.v3_ic_eye_hide_white);
        }
        // only the card number and CVV that are about to be shown are read
        if ((dirtyFlags & 0x4L) != 0) {
                if (cardDetail != null) {
                    // read cardDetail.maskedCardNumber
                    maskedCardNumber = cardDetail.getMaskedCardNumber();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (cardDetail != null) {
                    // read cardDetail.fullCardNumber
                    fullCardNumber = cardDetail.getFullCardNumber();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (cardDetail != null) {
                    // read cardDetail.cvvNumber
                    cvvNumber = cardDetail.getCvvNumber();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: shown true gives the CVV and the full number; shown false gives the literal
            // XXX and the masked number. maskedCardNumber stays null in the shown case because bit
            // 0x4 was not set.
            if (isCardNoAndCVCShown) {
                java_lang_String_XXX = cvvNumber;
            } else {
                java_lang_String_XXX = "XXX";
            }
                if(isCardNoAndCVCShown) {
                    cardNumberFormatted = fullCardNumber;
                }
                else {
                    cardNumberFormatted = maskedCardNumber;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are updated together whenever the detail changed or everything was
            // invalidated.
            ImageViewBindingAdapter.setImageDrawable(this.imgHideShow, drawableCardNumberAndCVVShown);
            TextViewBindingAdapter.setText(this.mboundView1, cardHolderName);
            TextViewBindingAdapter.setText(this.mboundView4, expiryDate);
            TextViewBindingAdapter.setText(this.mboundView5, java_lang_String_XXX);
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumberFormatted);
        }
    }
    // dirty flag: 0x1 cardDetail changed, 0x2 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
