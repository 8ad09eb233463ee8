/*
 * Implements the home-screen binding. It maps the inflated views into numbered slots, keeps a bit
 * mask of which variables and included bindings changed, and on each rebind writes only the
 * affected values into the views. Setters and change callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears the mask, derives the
 * displayed text and overlay color, and applies them. Included bindings are invalidated, given the
 * lifecycle owner and executed alongside this one, so callers only need to drive this object.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.app.android.R;

public class FragmentHomeV3BindingImpl extends FragmentHomeV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings about the includes: the view in slot 0 holds nav_v3_home_content,
        // placed in slot 6, and the view in slot 1 holds the six- and four-item layouts, placed in
        // slots 7 and 8. The 19 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"nav_v3_home_content"},
            new int[] {6},
            new int[] {com.lorsatra.app.android.R.layout.nav_v3_home_content});
        sIncludes.setIncludes(1, 
            new String[] {"view_v3_home_item_six", "view_v3_home_item_four"},
            new int[] {7, 8},
            new int[] {com.lorsatra.app.android.R.layout.view_v3_home_item_six,
                com.lorsatra.app.android.R.layout.view_v3_home_item_four});
        // Maps view ids to slots so mapBindings can store these views by id. Slots 0 to 4 are not
        // listed because they hold the views that carry expressions or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatra.app.android.R.id.navHomeContentSearch, 5);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.btnUnionPay, 9);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.btKhqr, 10);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.switchCurrency, 11);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.imgHide, 12);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.imgSixItemArrange, 13);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.imgFourItemArrange, 14);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.switchColor, 15);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.rvItemList, 16);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.rvFavorite, 17);
        sViewsWithIds.put(com.lorsatra.app.android.R.id.btAddNewFav, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit layout: 0x1, 0x2 and 0x4 flag changes in the four-item, nav-content and six-item
     * includes; 0x8 is userName, 0x10 balanceUsd, 0x20 isUsd, 0x40 balanceRiel, 0x80 isSearching;
     * 0x100 means rebind everything. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-entry array by slot, which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument after the 3 is a slot cast to its field type, so these slot numbers must
        // agree with sIncludes and sViewsWithIds. Slot 5 is wrapped with
        // ViewV3HomeContentLandingSearchBinding.bind, or passed as null when it is empty.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lorsatra.app.android.databinding.NavV3HomeContentBinding) bindings[6]
            , (bindings[5] != null) ? com.lorsatra.app.android.databinding.ViewV3HomeContentLandingSearchBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorsatra.app.android.databinding.ViewV3HomeItemSixBinding) bindings[7]
            , (com.lorsatra.app.android.databinding.ViewV3HomeItemFourBinding) bindings[8]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.linHomeBody.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navHomeContent);
        this.tvBalance.setTag(null);
        this.tvCurrency.setTag(null);
        setContainedBinding(this.viewHomeItem);
        setContainedBinding(this.viewHomeItemFour);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every expression, because 0x100 matches
        // every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is inside every mask executeBindings tests
                // (0x170, 0x180, 0x108 and 0x120), so the other bits add nothing.
                mDirtyFlags = 256L;
        }
        navHomeContent.invalidateAll();
        viewHomeItem.invalidateAll();
        viewHomeItemFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each include, so a pending change in any include
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHomeContent.hasPendingBindings()) {
            return true;
        }
        if (viewHomeItem.hasPendingBindings()) {
            return true;
        }
        if (viewHomeItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setUserName((String) variable);
        }
        else if (2 == variableId) {
            setBalanceUsd((String) variable);
        }
        else if (11 == variableId) {
            setIsUsd((Boolean) variable);
        }
        else if (1 == variableId) {
            setBalanceRiel((String) variable);
        }
        else if (9 == variableId) {
            setIsSearching((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        // Every setter follows this pattern: store the value, mark its bit under the lock, notify
        // observers of the property id, then request a rebind. For example, setUserName sets 0x8,
        // and only the 0x108 block in executeBindings reacts to it.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setBalanceUsd(@Nullable String BalanceUsd) {
        this.mBalanceUsd = BalanceUsd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsUsd(@Nullable Boolean IsUsd) {
        this.mIsUsd = IsUsd;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setBalanceRiel(@Nullable String BalanceRiel) {
        this.mBalanceRiel = BalanceRiel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsSearching(@Nullable Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that lifecycle-aware observation inside them follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        navHomeContent.setLifecycleOwner(lifecycleOwner);
        viewHomeItem.setLifecycleOwner(lifecycleOwner);
        viewHomeItemFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the four-item include, 1 the nav content and 2 the six-item include;
        // any other id returns false. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHomeItemFour((com.lorsatra.app.android.databinding.ViewV3HomeItemFourBinding) object, fieldId);
            case 1 :
                return onChangeNavHomeContent((com.lorsatra.app.android.databinding.NavV3HomeContentBinding) object, fieldId);
            case 2 :
                return onChangeViewHomeItem((com.lorsatra.app.android.databinding.ViewV3HomeItemSixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHomeItemFour(com.lorsatra.app.android.databinding.ViewV3HomeItemFourBinding ViewHomeItemFour, int fieldId) {
        // Only fieldId 0 is acted on: it marks 0x1 and returns true. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHomeContent(com.lorsatra.app.android.databinding.NavV3HomeContentBinding NavHomeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHomeItem(com.lorsatra.app.android.databinding.ViewV3HomeItemSixBinding ViewHomeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every expression in this pass sees the same
        // values.
        java.lang.String userName = mUserName;
        java.lang.String balanceUsd = mBalanceUsd;
        java.lang.Boolean isUsd = mIsUsd;
        java.lang.String balanceRiel = mBalanceRiel;
        java.lang.String tvBalanceUniFy = null;
        java.lang.Boolean isSearching = mIsSearching;
        java.lang.String tvCurrencyKHR = null;
        int linHomeBodyAndroidColorColorTransparentVLinHomeBodyAndroidColorV3BgTransparentOverlay = 0;
        boolean isUsdSafeUnboxIsUsdUSDKHR = false;
        boolean isSearchingSafeUnboxIsSearching = false;

        // 0x170 covers both balances, isUsd and the full-rebind bit, because tvBalance depends on
        // all three variables. safeUnbox turns a null isUsd into false.
        if ((dirtyFlags & 0x170L) != 0) {



                isUsdSafeUnboxIsUsdUSDKHR = androidx.databinding.ViewDataBinding.safeUnbox(isUsd);
                if((dirtyFlags & 0x120L) != 0) {
                    if(isUsdSafeUnboxIsUsdUSDKHR) {
                            // The 0x200 to 0x4000 bits only record which branch was taken; they
                            // live in this local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x170L) != 0) {
                    if(isUsdSafeUnboxIsUsdUSDKHR) {
                            dirtyFlags |= 0x4000L;
                    }
                        else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read isUsd ? "USD" : "KHR"
                    tvCurrencyKHR = isUsdSafeUnboxIsUsdUSDKHR ? "USD" : "KHR";
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // A null isSearching also unboxes to false, which selects the transparent color.
                isSearchingSafeUnboxIsSearching = androidx.databinding.ViewDataBinding.safeUnbox(isSearching);
                if((dirtyFlags & 0x180L) != 0) {
                    if(isSearchingSafeUnboxIsSearching) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isSearching ? @color/v3_bg_transparent_overlay : @color/colorTransparent
                    linHomeBodyAndroidColorColorTransparentVLinHomeBodyAndroidColorV3BgTransparentOverlay = isSearchingSafeUnboxIsSearching ? getColorFromResource(linHomeBody, R.color.v3_bg_transparent_overlay) : getColorFromResource(linHomeBody, R.color.colorTransparent);
        }
        // Example: with isUsd true and balanceUsd "10.00", tvBalance shows "10.00". With isUsd
        // null or false, balanceRiel is shown even when only balanceUsd changed.
        if ((dirtyFlags & 0x170L) != 0) {



                    // read isUsd ? @{balanceUsd} : @{balanceRiel}
                    tvBalanceUniFy = isUsdSafeUnboxIsUsdUSDKHR ? balanceUsd : balanceRiel;
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // View.setForeground exists only from API 23, so on older devices the search overlay
            // is not drawn.
            if (getBuildSdkInt() >= 23) {
                this.linHomeBody.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(linHomeBodyAndroidColorColorTransparentVLinHomeBodyAndroidColorV3BgTransparentOverlay));
            }
        }
        // Runs only after a userName change or a full rebind.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
        if ((dirtyFlags & 0x170L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, tvBalanceUniFy);
        }
        // tvCurrencyKHR is computed under 0x170, but it is applied only under 0x120, so a
        // balance-only change leaves the currency label alone.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, tvCurrencyKHR);
        }
        // Runs the pending bindings of the includes after this binding's own views are set.
        executeBindingsOn(navHomeContent);
        executeBindingsOn(viewHomeItem);
        executeBindingsOn(viewHomeItemFour);
    }
}
