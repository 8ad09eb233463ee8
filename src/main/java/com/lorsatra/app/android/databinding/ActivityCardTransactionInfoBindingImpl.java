/*
 * Binds a TransactionHistoryContentItem to the card transaction detail screen. The public
 * constructor maps the inflated views into a 33-slot array. The private constructor hands those
 * views to the parent binding and calls invalidateAll to schedule a first pass. setData stores the
 * item and sets a dirty bit. executeBindings later reads and clears the bits, then writes
 * formatted strings into six text views. mDirtyFlags is the shared state, and every method that
 * reads or writes it does so under the instance lock.
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCardTransactionInfoBindingImpl extends ActivityCardTransactionInfoBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 32 are views reached by
        // id only; slots 0 to 6 are not listed here and hold the root and the text views that
        // executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInfo, 7);
        sViewsWithIds.put(R.id.lytScreenshot, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.txtStatusDescription, 10);
        sViewsWithIds.put(R.id.txtAmount, 11);
        sViewsWithIds.put(R.id.txtToLabel, 12);
        sViewsWithIds.put(R.id.lytReceiverInfo, 13);
        sViewsWithIds.put(R.id.imgReceiverProfile, 14);
        sViewsWithIds.put(R.id.imgReceiverProfile2, 15);
        sViewsWithIds.put(R.id.lytLabelValuePairs, 16);
        sViewsWithIds.put(R.id.txtSourceWalletLabel, 17);
        sViewsWithIds.put(R.id.txtDebitAmountLabel, 18);
        sViewsWithIds.put(R.id.txtDebitAmount, 19);
        sViewsWithIds.put(R.id.txtDateLabel, 20);
        sViewsWithIds.put(R.id.txtTransactioIdLabel, 21);
        sViewsWithIds.put(R.id.txtFromLorsatraWalletLabel, 22);
        sViewsWithIds.put(R.id.txtFromLorsatraWallet, 23);
        sViewsWithIds.put(R.id.txtTerminalLocationLabel, 24);
        sViewsWithIds.put(R.id.txtCardLabel, 25);
        sViewsWithIds.put(R.id.txtCardHolder, 26);
        sViewsWithIds.put(R.id.lytActions, 27);
        sViewsWithIds.put(R.id.imgBtnDownload, 28);
        sViewsWithIds.put(R.id.viewVerticalLine, 29);
        sViewsWithIds.put(R.id.imgBtnShare, 30);
        sViewsWithIds.put(R.id.viewStatusLine, 31);
        sViewsWithIds.put(R.id.tvClose, 32);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivityCardTransactionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 gives one slot for each index from 0 to 32, so it must stay above the
        // highest index stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCardTransactionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 says no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[30]
            , (CircleImageView) bindings[14]
            , (CircleImageView) bindings[15]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (View) bindings[31]
            , (View) bindings[29]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tags that mapBindings used to place the root and the six bound text views
        // into their slots.
        this.mboundView0.setTag(null);
        this.txtCard.setTag(null);
        this.txtDate.setTag(null);
        this.txtFee.setTag(null);
        this.txtReceiverName.setTag(null);
        this.txtTerminalLocation.setTag(null);
        this.txtTransactioId.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits, including the all-ones
                // starting value, with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from setData or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the data variable, the same value setData passes to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
        if (5 == variableId) {
            setData((TransactionHistoryContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TransactionHistoryContentItem Data) {
        // The item is stored before the dirty bit is raised, so the next pass reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Takes a snapshot and clears the flags in one locked step; a setData call made during
            // the pass sets a bit again and earns a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataLastFourCardNumber = null;
        String dataFormattedFee = null;
        String dataCurrency = null;
        String dataTransactionId = null;
        String dataTerminalLocation = null;
        TransactionHistoryContentItem data = mData;
        String javaLangStringXXXXXXXXXXXX = null;
        String dataDate = null;
        String dataMerchantName = null;

        // The mask 0x3 covers both the data bit and the full-refresh bit, so either one recomputes
        // every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so the concatenations below produce
                // "XXXX XXXX XXXX null" and "null null", and the other four views get null text.
                if (data != null) {
                    // read data.lastFourCardNumber
                    dataLastFourCardNumber = data.getLastFourCardNumber();
                    // read data.formattedFee
                    dataFormattedFee = data.getFormattedFee();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.transactionId
                    dataTransactionId = data.getTransactionId();
                    // read data.terminalLocation
                    dataTerminalLocation = data.getTerminalLocation();
                    // read data.merchantName
                    dataMerchantName = data.getMerchantName();
                    // read data.date
                    dataDate = data.getDate();
                }


                // read ("XXXX XXXX XXXX ") + (data.lastFourCardNumber)
                javaLangStringXXXXXXXXXXXX = ("XXXX XXXX XXXX ") + (dataLastFourCardNumber);


                // read (data.formattedFee) + (" ")
                dataFormattedFee = (dataFormattedFee) + (" ");


                // read ((data.formattedFee) + (" ")) + (data.currency)
                dataFormattedFee = (dataFormattedFee) + (dataCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtCard.setText(javaLangStringXXXXXXXXXXXX);
            this.txtDate.setText(dataDate);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text; the plain setText calls always reset it.
            TextViewBindingAdapter.setText(this.txtFee, dataFormattedFee);
            TextViewBindingAdapter.setText(this.txtReceiverName, dataMerchantName);
            this.txtTerminalLocation.setText(dataTerminalLocation);
            this.txtTransactioId.setText(dataTransactionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
