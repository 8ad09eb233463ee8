/*
 * Fills a card-limit item from four inputs: limit data, an isCurrency switch, a title and a
 * value-type suffix. Each setter stores its value, ORs in its own dirty bit, fires a property
 * change and requests a rebind. executeBindings then decides, from the pending bits, which derived
 * strings to build. isCurrency chooses between the comma-formatted getters and a plain
 * String.valueOf or toString of the limit numbers, and the value type is appended after a space to
 * the min and max labels. The results go to the heading, the min and max labels, the edit text and
 * the input layout's hint; the slider and error text are only located by id.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataSubItem;

public class ItemV3CardLimitBindingImpl extends ItemV3CardLimitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 and 7 hold the slider and the error label, found by id; slots 0 to 5 are cast in
        // the private constructor.
        sViewsWithIds.put(R.id.sliderCardLimit, 6);
        sViewsWithIds.put(R.id.txtLimitPerTransError, 7);
    }
    /**
     * The four private views are the root card (slot 0), the heading (1), the min label (2) and
     * the max label (3).
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemV3CardLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 card, 1 heading, 2 min label, 3 max label, 4 input layout, 5
        // edit text, 6 slider, 7 error label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemV3CardLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.slider.Slider) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the bound views; the slider and the error label are left as
        // they are.
        this.edVirtualCardName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtInpLayVirtualCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone satisfies every mask tested in executeBindings (0x17, 0x16,
                // 0x18), so all outputs are recomputed.
                mDirtyFlags = 0x10L;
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
        // Variable ids 16, 4, 8 and 14 are routed to valueType, cardLimitData, isCurrency and
        // title; any other id returns false.
        if (16 == variableId) {
            setValueType((String) variable);
        }
        else if (4 == variableId) {
            setCardLimitData((CardLimitDataSubItem) variable);
        }
        else if (8 == variableId) {
            setIsCurrency((Boolean) variable);
        }
        else if (14 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValueType(@Nullable String ValueType) {
        this.mValueType = ValueType;
        synchronized(this) {
            // Bit 0x1 reaches the min and max labels (mask 0x17) but not the edit text (mask
            // 0x16), because the entered value carries no suffix.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setCardLimitData(@Nullable CardLimitDataSubItem CardLimitData) {
        this.mCardLimitData = CardLimitData;
        synchronized(this) {
            // Bit 0x2 belongs to both 0x17 and 0x16, so new limit data refreshes the min, max and
            // value texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsCurrency(@Nullable Boolean IsCurrency) {
        this.mIsCurrency = IsCurrency;
        synchronized(this) {
            // Bit 0x4 likewise refreshes the min, max and value texts, because the switch changes
            // which getters are used.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x18, so a new title rewrites the heading and hint without
            // touching any limit text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field-change callbacks never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits that a setter sets during this pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueType = mValueType;
        com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataSubItem cardLimitData = mCardLimitData;
        java.lang.Boolean isCurrency = mIsCurrency;
        java.lang.String title = mTitle;
        java.lang.String cardLimitDataMinValueType = null;
        java.lang.String cardLimitDataFormattedValueWithCommas = null;
        java.lang.String cardLimitDataMaxValueType = null;
        java.lang.String cardLimitDataFormattedMaxLimitWithCommaValueType = null;
        java.lang.Integer cardLimitDataValue = null;
        java.lang.String cardLimitDataValueString = null;
        java.lang.String cardLimitDataFormattedMinLimitWithCommaValueType = null;
        java.lang.String minLimitText = null;
        java.lang.String maxLimitText = null;
        java.lang.String limitValueText = null;
        boolean isCurrencyBoolean = false;

        // Mask 0x17 means valueType, cardLimitData, isCurrency or full invalidate; a title change
        // alone skips all limit work.
        if ((dirtyFlags & 0x17L) != 0) {



                // read safeUnbox(isCurrency)
                isCurrencyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCurrency);
            // safeUnbox maps a null isCurrency to false, so null selects the plain-number texts.
            if((dirtyFlags & 0x17L) != 0) {
                if(isCurrencyBoolean) {
                        // 0x140 requests the formatted min (0x100) and formatted max (0x40); 0xa0
                        // below requests the plain min (0x80) and plain max (0x20).
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            // Only data, switch or invalidate changes reach here: 0x400 picks the formatted value,
            // 0x200 the raw Integer value.
            if((dirtyFlags & 0x16L) != 0) {
                if(isCurrencyBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x7e0 covers bits 0x20 through 0x400, so each derived string below is built only if the
        // branches above requested it.
        if ((dirtyFlags & 0x7e0L) != 0) {


            // Example: getMin() giving the integer 100 with valueType "EUR" yields "100 EUR"; a
            // missing cardLimitData or a null valueType each show up as the text "null".
            if ((dirtyFlags & 0x80L) != 0) {

                    // read String.valueOf(cardLimitData.getMin()) + " " + valueType
                    cardLimitDataMinValueType = java.lang.String.valueOf((cardLimitData != null ? cardLimitData.getMin() : null)) + (" ") + (valueType);
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read cardLimitData.getFormattedValueWithCommas()
                    cardLimitDataFormattedValueWithCommas = (cardLimitData != null ? cardLimitData.getFormattedValueWithCommas() : null);
            }
            if ((dirtyFlags & 0x20L) != 0) {

                    // read String.valueOf(cardLimitData.getMax()) + " " + valueType
                    cardLimitDataMaxValueType = java.lang.String.valueOf((cardLimitData != null ? cardLimitData.getMax() : null)) + (" ") + (valueType);
            }
            // Example: a formatted max of "10,000" with "EUR" gives "10,000 EUR"; concatenation
            // renders a null part as "null".
            if ((dirtyFlags & 0x40L) != 0) {

                    // read (cardLimitData.getFormattedMaxLimitWithComma()) + " " + valueType
                    cardLimitDataFormattedMaxLimitWithCommaValueType = (cardLimitData != null ? cardLimitData.getFormattedMaxLimitWithComma() : null) + (" ") + (valueType);
            }
            if ((dirtyFlags & 0x200L) != 0) {

                    // read cardLimitData.getValue()
                    cardLimitDataValue = (cardLimitData != null ? cardLimitData.getValue() : null);
                    // The null check keeps toString off a missing value; limitValueText then stays
                    // null and setText clears the field.
                    if (cardLimitDataValue != null) {
                        cardLimitDataValueString = cardLimitDataValue.toString();
                    }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    // read (cardLimitData.getFormattedMinLimitWithComma()) + " " + valueType
                    cardLimitDataFormattedMinLimitWithCommaValueType = (cardLimitData != null ? cardLimitData.getFormattedMinLimitWithComma() : null) + (" ") + (valueType);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // Both labels switch on the same flag, so they never mix formatted and plain
                // styles.
                minLimitText = isCurrencyBoolean ? cardLimitDataFormattedMinLimitWithCommaValueType : cardLimitDataMinValueType;
                maxLimitText = isCurrencyBoolean ? cardLimitDataFormattedMaxLimitWithCommaValueType : cardLimitDataMaxValueType;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Example: isCurrency null and getValue() 2500 gives "2500"; with isCurrency true,
                // getFormattedValueWithCommas() is used instead.
                limitValueText = isCurrencyBoolean ? cardLimitDataFormattedValueWithCommas : cardLimitDataValueString;
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Writes the limit into the edit text whenever data, the switch or a full invalidate
            // is pending, replacing any text already there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edVirtualCardName, limitValueText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // The same title becomes the input layout's hint, so heading and hint match after
            // every bind.
            this.txtInpLayVirtualCard.setHint(title);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The min and max labels are written together under mask 0x17, whenever valueType,
            // data, the switch or a full invalidate is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, minLimitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maxLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueType
        flag 1 (0x2L): cardLimitData
        flag 2 (0x4L): isCurrency
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): String.valueOf(cardLimitData.getMax()) + " " + valueType
        flag 6 (0x40L): cardLimitData.getFormattedMaxLimitWithComma() + " " + valueType
        flag 7 (0x80L): String.valueOf(cardLimitData.getMin()) + " " + valueType
        flag 8 (0x100L): cardLimitData.getFormattedMinLimitWithComma() + " " + valueType
        flag 9 (0x200L): cardLimitData.getValue()
        flag 10 (0x400L): cardLimitData.getFormattedValueWithCommas()
    flag mapping end*/
}
