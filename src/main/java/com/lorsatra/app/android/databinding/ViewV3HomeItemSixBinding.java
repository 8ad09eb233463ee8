/*
 * Declares the views and the nullable isColorful variable of the six-tile home row binding, plus
 * the static ways to obtain one. Each inflate variant inflates layout view_v3_home_item_six
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. The variants without a component argument pass DataBindingUtil's default component. A
 * subclass must implement setIsColorful and perform the view updates, while getIsColorful only
 * returns the stored field.
 */
package com.lorsatra.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewV3HomeItemSixBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgItemIcon;
    @NonNull
    public final android.widget.LinearLayout lnRoot;
    @NonNull
    public final android.widget.TextView tvItemName;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewFavorite;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewPayment;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewPhoneTopup;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewTransfer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewWallet;
    /**
     * Marked bindable so property change notifications can name it. As a boxed Boolean it may be
     * null, which the subclass treats as false.
     */
    @Bindable
    protected java.lang.Boolean mIsColorful;

    /**
     * Receives views the subclass has already located. The nine view arguments must arrive in
     * exactly this order, since each is assigned to the same-named field.
     */
    protected ViewV3HomeItemSixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgItemIcon
        , android.widget.LinearLayout lnRoot
        , android.widget.TextView tvItemName
        , com.google.android.material.card.MaterialCardView viewCard
        , com.google.android.material.card.MaterialCardView viewFavorite
        , com.google.android.material.card.MaterialCardView viewPayment
        , com.google.android.material.card.MaterialCardView viewPhoneTopup
        , com.google.android.material.card.MaterialCardView viewTransfer
        , com.google.android.material.card.MaterialCardView viewWallet
    ) {
        // _localFieldCount is the number of observable fields the binding watches. The six-tile
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemIcon = imgItemIcon;
        this.lnRoot = lnRoot;
        this.tvItemName = tvItemName;
        this.viewCard = viewCard;
        this.viewFavorite = viewFavorite;
        this.viewPayment = viewPayment;
        this.viewPhoneTopup = viewPhoneTopup;
        this.viewTransfer = viewTransfer;
        this.viewWallet = viewWallet;
    }
    public abstract void setIsColorful(@Nullable java.lang.Boolean isColorful);
    @Nullable
    public java.lang.Boolean getIsColorful() {
        // Returns the stored value as it is, so this is null until a value is set, even though
        // binding treats null as false.
        return mIsColorful;
    }
    @NonNull
    public static ViewV3HomeItemSixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewV3HomeItemSixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return androidx.databinding.ViewDataBinding.<ViewV3HomeItemSixBinding>inflateInternal(inflater, com.lorsatra.app.android.R.layout.view_v3_home_item_six, root, attachToRoot, component);
    }
    @NonNull
    public static ViewV3HomeItemSixBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewV3HomeItemSixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and the caller must
        // attach the root itself.
        return androidx.databinding.ViewDataBinding.<ViewV3HomeItemSixBinding>inflateInternal(inflater, com.lorsatra.app.android.R.layout.view_v3_home_item_six, null, false, component);
    }
    @NonNull
    public static ViewV3HomeItemSixBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewV3HomeItemSixBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout. The cast assumes the view came from
        // view_v3_home_item_six.
        return (ViewV3HomeItemSixBinding)bind(component, view, com.lorsatra.app.android.R.layout.view_v3_home_item_six);
    }
}
