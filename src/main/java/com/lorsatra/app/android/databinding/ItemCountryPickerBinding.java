/*
 * Inflates or wraps the item_country_picker layout and holds typed references to its root
 * LinearLayout and three TextViews for dial code, flag and name. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and stops at the first one that is
 * absent, so a binding object exists only when all three views were found. The fields are final
 * and set once in the private constructor, so callers read the views straight from the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Provides compile-time access to the views declared in {@code item_country_picker.xml}.
 */
public final class ItemCountryPickerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout with any
     * other root type throws ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView tvCountryDial;
    @NonNull public final TextView tvCountryFlag;
    @NonNull public final TextView tvCountryName;

    private ItemCountryPickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCountryDial,
            @NonNull TextView tvCountryFlag,
            @NonNull TextView tvCountryName
    ) {
        this.rootView = rootView;
        this.tvCountryDial = tvCountryDial;
        this.tvCountryFlag = tvCountryFlag;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryPickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false even when asked to attach, because attaching here would
        // return the parent rather than the layout root; the parent is used only for layout
        // params, and the view is added by hand below so bind always gets the root itself.
        View root = inflater.inflate(R.layout.item_country_picker, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemCountryPickerBinding bind(@NonNull View rootView) {
        int id;

        // id is reused for each lookup so the error can name the child being searched; for
        // example, a layout without tvCountryFlag passes the first check and then throws with that
        // resource name.
        id = R.id.tvCountryDial;
        TextView tvCountryDial = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryDial == null) {
            throw missingRequiredView(rootView, id);
        }

        id = R.id.tvCountryFlag;
        TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryFlag == null) {
            throw missingRequiredView(rootView, id);
        }

        id = R.id.tvCountryName;
        TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryName == null) {
            throw missingRequiredView(rootView, id);
        }

        return new ItemCountryPickerBinding(
                (LinearLayout) rootView,
                tvCountryDial,
                tvCountryFlag,
                tvCountryName
        );
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes the throw;
     * getResourceName turns the int id into a readable package:type/entry name.
     */
    private static NullPointerException missingRequiredView(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
