/*
 * Data-binding implementation for the card screen. It maps 49 view slots from the inflated tree,
 * wires six included child bindings, and keeps a bitmask of pending work. Construction maps the
 * views, clears their mapping tags, registers the children and calls invalidateAll. That schedules
 * a rebind, in which executeBindings gives each action item its icon and label. Changes reported
 * by a child set a bit through onFieldChange and lead to another pass. The mask is guarded by this
 * object's lock, because the setters and executeBindings can run on different threads.
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

public class ActivityCardBindingImpl extends ActivityCardBinding  {

    /**
     * Describes which layouts are included inside which tagged containers. Slot 2 holds the
     * unblock view in slot 6. Slot 3 holds two action items in slots 7 and 8. Slot 4 holds three
     * action items in slots 9, 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(2, 
            new String[] {"view_v3_unblock_card"},
            new int[] {6},
            new int[] {R.layout.view_v3_unblock_card});
        sIncludes.setIncludes(3, 
            new String[] {"item_v3_virtual_card_action", "item_v3_virtual_card_action"},
            new int[] {7, 8},
            new int[] {R.layout.item_v3_virtual_card_action,
                R.layout.item_v3_virtual_card_action});
        sIncludes.setIncludes(4, 
            new String[] {"item_v3_virtual_card_action", "item_v3_virtual_card_action", "item_v3_virtual_card_action"},
            new int[] {9, 10, 11},
            new int[] {R.layout.item_v3_virtual_card_action,
                R.layout.item_v3_virtual_card_action,
                R.layout.item_v3_virtual_card_action});
        // Maps each view id to its slot in the bindings array (slots 5 to 48). Slots 0 to 4 are
        // untagged-by-id containers found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layHeader, 5);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolBar, 13);
        sViewsWithIds.put(R.id.imgNotification, 14);
        sViewsWithIds.put(R.id.viewVirtualTab, 15);
        sViewsWithIds.put(R.id.tvVirtualTab, 16);
        sViewsWithIds.put(R.id.viewPhysicalTab, 17);
        sViewsWithIds.put(R.id.tvPhysicalTab, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.tvVirtualEmpty, 20);
        sViewsWithIds.put(R.id.iconBgVirtual, 21);
        sViewsWithIds.put(R.id.iconVirtual, 22);
        sViewsWithIds.put(R.id.tvCreateVirtual, 23);
        sViewsWithIds.put(R.id.layIconVirtual, 24);
        sViewsWithIds.put(R.id.visaIcon, 25);
        sViewsWithIds.put(R.id.unionPayIcon, 26);
        sViewsWithIds.put(R.id.containerPhysicalEmpty, 27);
        sViewsWithIds.put(R.id.tvPhysicalEmpty, 28);
        sViewsWithIds.put(R.id.iconBgPhysical, 29);
        sViewsWithIds.put(R.id.iconPhysical, 30);
        sViewsWithIds.put(R.id.tvCreatePhysical, 31);
        sViewsWithIds.put(R.id.layIconPhysical, 32);
        sViewsWithIds.put(R.id.unionPayIconPhysical, 33);
        sViewsWithIds.put(R.id.cardRequestPhysical, 34);
        sViewsWithIds.put(R.id.iconBgRequest, 35);
        sViewsWithIds.put(R.id.iconRequest, 36);
        sViewsWithIds.put(R.id.tvCreateRequest, 37);
        sViewsWithIds.put(R.id.layIconRequest, 38);
        sViewsWithIds.put(R.id.containerPhysicalCards, 39);
        sViewsWithIds.put(R.id.rvPhysicalCards, 40);
        sViewsWithIds.put(R.id.containerVirtualCards, 41);
        sViewsWithIds.put(R.id.rvVirtualCards, 42);
        sViewsWithIds.put(R.id.tvCvvExpireIn, 43);
        sViewsWithIds.put(R.id.viewCardProcess, 44);
        sViewsWithIds.put(R.id.imgRefreshBalance, 45);
        sViewsWithIds.put(R.id.viewCardStatus, 46);
        sViewsWithIds.put(R.id.tvBalance, 47);
        sViewsWithIds.put(R.id.fabAddNewCard, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 4, the container for three of the action items; it is kept only in this class, not
     * passed to the base constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewCardLimit
        flag 1 (0x2L): viewUnblockCard
        flag 2 (0x4L): viewChangeCardBg
        flag 3 (0x8L): viewTransactionHistory
        flag 4 (0x10L): viewChangeCardPIN
        flag 5 (0x20L): viewBlockCard
        flag 7 (0x80L): invalidateAll
    flag mapping end*/

    public ActivityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 49-element array indexed by the slots
        // declared above; the array is used only during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching cases 0 to 5 in onFieldChange.
        // Slot 5 may be absent from the layout, so the header binding is created only when that
        // view exists and is otherwise null.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[48]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , bindings[5] != null ? com.lorsatra.app.android.databinding.CardV3HeaderLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) bindings[10]
            , (com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) bindings[7]
            , (com.lorsatra.app.android.databinding.ViewV3UnblockCardBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            );
        // Clearing the tags that mapBindings relied on leaves those views' tag free for other use.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registering a child as a contained binding makes its changes arrive through
        // onFieldChange with that child's local field id.
        setContainedBinding(this.viewBlockCard);
        this.viewCardActionItemTop.setTag(null);
        setContainedBinding(this.viewCardLimit);
        this.viewCardList.setTag(null);
        this.viewCardProcessContainer.setTag(null);
        setContainedBinding(this.viewChangeCardBg);
        setContainedBinding(this.viewChangeCardPIN);
        setContainedBinding(this.viewTransactionHistory);
        setContainedBinding(this.viewUnblockCard);
        setRootTag(root);
        // Done last so that every field above is assigned before the first rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the mask becomes exactly 0x80. Any child-change bits are
        // dropped, because a full pass covers them.
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        viewUnblockCard.invalidateAll();
        viewTransactionHistory.invalidateAll();
        viewBlockCard.invalidateAll();
        viewCardLimit.invalidateAll();
        viewChangeCardBg.invalidateAll();
        viewChangeCardPIN.invalidateAll();
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's own mask is checked first, then each child. The first pending binding
        // found returns true without checking the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewUnblockCard.hasPendingBindings()) {
            return true;
        }
        if (viewTransactionHistory.hasPendingBindings()) {
            return true;
        }
        if (viewBlockCard.hasPendingBindings()) {
            return true;
        }
        if (viewCardLimit.hasPendingBindings()) {
            return true;
        }
        if (viewChangeCardBg.hasPendingBindings()) {
            return true;
        }
        if (viewChangeCardPIN.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false so the caller knows the
        // variable was not handled here.
        if (15 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included child receives the same owner, so their LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewUnblockCard.setLifecycleOwner(lifecycleOwner);
        viewTransactionHistory.setLifecycleOwner(lifecycleOwner);
        viewBlockCard.setLifecycleOwner(lifecycleOwner);
        viewCardLimit.setLifecycleOwner(lifecycleOwner);
        viewChangeCardBg.setLifecycleOwner(lifecycleOwner);
        viewChangeCardPIN.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n. For example, id 3 is the transaction history item and
        // sets 0x8. Ids outside 0 to 5 return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCardLimit((com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) object, fieldId);
            case 1 :
                return onChangeViewUnblockCard((com.lorsatra.app.android.databinding.ViewV3UnblockCardBinding) object, fieldId);
            case 2 :
                return onChangeViewChangeCardBg((com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) object, fieldId);
            case 3 :
                return onChangeViewTransactionHistory((com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) object, fieldId);
            case 4 :
                return onChangeViewChangeCardPIN((com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) object, fieldId);
            case 5 :
                return onChangeViewBlockCard((com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCardLimit(ItemV3VirtualCardActionBinding ViewCardLimit, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other field change of the child is
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUnblockCard(ViewV3UnblockCardBinding ViewUnblockCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewChangeCardBg(ItemV3VirtualCardActionBinding ViewChangeCardBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTransactionHistory(ItemV3VirtualCardActionBinding ViewTransactionHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewChangeCardPIN(ItemV3VirtualCardActionBinding ViewChangeCardPIN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBlockCard(ItemV3VirtualCardActionBinding ViewBlockCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change arriving while bindings run sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x80. So if just viewCardLimit changed, dirtyFlags is 0x1, this
        // block is skipped, and only the child passes below run.
        if ((dirtyFlags & 0x80L) != 0) {
            viewBlockCard.setItemImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.v3_ic_block_virtual_card));
            viewBlockCard.setItemName(getRoot().getResources().getString(R.string.txt_block_card));
            viewCardLimit.setItemImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.v3_ic_transaction_limit));
            viewCardLimit.setItemName(getRoot().getResources().getString(R.string.txt_transaction_limit));
            viewChangeCardBg.setItemImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.v3_ic_change_card_bg_style));
            viewChangeCardBg.setItemName(getRoot().getResources().getString(R.string.txt_choose_bg_style));
            viewChangeCardPIN.setItemImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.ic_change_card_pin));
            viewChangeCardPIN.setItemName(getRoot().getResources().getString(R.string.txt_change_card_pin));
            viewTransactionHistory.setItemImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.v3_ic_card_transaction_history));
            viewTransactionHistory.setItemName(getRoot().getResources().getString(R.string.txt_transaction_history));
        }
        // Runs unconditionally, so each child can apply its own pending changes whatever bits were
        // set here.
        executeBindingsOn(viewUnblockCard);
        executeBindingsOn(viewTransactionHistory);
        executeBindingsOn(viewBlockCard);
        executeBindingsOn(viewCardLimit);
        executeBindingsOn(viewChangeCardBg);
        executeBindingsOn(viewChangeCardPIN);
    }

}
