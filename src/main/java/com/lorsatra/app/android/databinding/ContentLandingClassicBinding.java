/*
 * Wraps the content_landing_classic layout, a card holding sixteen LinearLayout menu rows, in a
 * holder of typed references. inflate builds the tree from the layout resource, adds it to a
 * parent only when asked, and hands the root to bind. bind checks the rows one ID at a time and
 * stops at the first one missing. Each row reference is public, final and set once, so a holder
 * always has all sixteen rows.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentLandingClassicBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as CardView, which is the type bind casts the root to.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The sixteen row fields are declared in the same string-sorted order used by the constructor
     * and by bind, so menuItem10 to menuItem16 fall between menuItem1 and menuItem2.
     */
    @NonNull
    public final LinearLayout menuItem1;

    @NonNull
    public final LinearLayout menuItem10;

    @NonNull
    public final LinearLayout menuItem11;

    @NonNull
    public final LinearLayout menuItem12;

    @NonNull
    public final LinearLayout menuItem13;

    @NonNull
    public final LinearLayout menuItem14;

    @NonNull
    public final LinearLayout menuItem15;

    @NonNull
    public final LinearLayout menuItem16;

    @NonNull
    public final LinearLayout menuItem2;

    @NonNull
    public final LinearLayout menuItem3;

    @NonNull
    public final LinearLayout menuItem4;

    @NonNull
    public final LinearLayout menuItem5;

    @NonNull
    public final LinearLayout menuItem6;

    @NonNull
    public final LinearLayout menuItem7;

    @NonNull
    public final LinearLayout menuItem8;

    @NonNull
    public final LinearLayout menuItem9;

    /**
     * All sixteen row parameters share one type, so swapping two arguments still compiles but
     * binds rows to the wrong fields. Any edit must keep the sorted order shared with bind's call.
     */
    private ContentLandingClassicBinding(@NonNull CardView rootView,
            @NonNull LinearLayout menuItem1, @NonNull LinearLayout menuItem10,
            @NonNull LinearLayout menuItem11, @NonNull LinearLayout menuItem12,
            @NonNull LinearLayout menuItem13, @NonNull LinearLayout menuItem14,
            @NonNull LinearLayout menuItem15, @NonNull LinearLayout menuItem16,
            @NonNull LinearLayout menuItem2, @NonNull LinearLayout menuItem3,
            @NonNull LinearLayout menuItem4, @NonNull LinearLayout menuItem5,
            @NonNull LinearLayout menuItem6, @NonNull LinearLayout menuItem7,
            @NonNull LinearLayout menuItem8, @NonNull LinearLayout menuItem9) {
        this.rootView = rootView;
        this.menuItem1 = menuItem1;
        this.menuItem10 = menuItem10;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
        this.menuItem13 = menuItem13;
        this.menuItem14 = menuItem14;
        this.menuItem15 = menuItem15;
        this.menuItem16 = menuItem16;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout params are not resolved against a container. The root
     * comes back detached and must be added by the caller.
     */
    @NonNull
    public static ContentLandingClassicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLandingClassicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields layout params made for that
        // parent. Adding the view happens separately below so that bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.content_landing_classic, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLandingClassicBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup breaks out of this block, id
        // still names the first row not found.
        missingId: {
            // Lookups run 1, then 10 to 16, then 2 to 9. So if both menu_item_2 and menu_item_12
            // are absent, the exception names menu_item_12, the first one reached.
            id = R.id.menu_item_1;
            LinearLayout menuItem1 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem1 == null) {
                break missingId;
            }

            id = R.id.menu_item_10;
            LinearLayout menuItem10 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem10 == null) {
                break missingId;
            }

            id = R.id.menu_item_11;
            LinearLayout menuItem11 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem11 == null) {
                break missingId;
            }

            id = R.id.menu_item_12;
            LinearLayout menuItem12 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem12 == null) {
                break missingId;
            }

            id = R.id.menu_item_13;
            LinearLayout menuItem13 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem13 == null) {
                break missingId;
            }

            id = R.id.menu_item_14;
            LinearLayout menuItem14 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem14 == null) {
                break missingId;
            }

            id = R.id.menu_item_15;
            LinearLayout menuItem15 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem15 == null) {
                break missingId;
            }

            id = R.id.menu_item_16;
            LinearLayout menuItem16 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem16 == null) {
                break missingId;
            }

            id = R.id.menu_item_2;
            LinearLayout menuItem2 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem2 == null) {
                break missingId;
            }

            id = R.id.menu_item_3;
            LinearLayout menuItem3 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem3 == null) {
                break missingId;
            }

            id = R.id.menu_item_4;
            LinearLayout menuItem4 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem4 == null) {
                break missingId;
            }

            id = R.id.menu_item_5;
            LinearLayout menuItem5 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem5 == null) {
                break missingId;
            }

            id = R.id.menu_item_6;
            LinearLayout menuItem6 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem6 == null) {
                break missingId;
            }

            id = R.id.menu_item_7;
            LinearLayout menuItem7 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem7 == null) {
                break missingId;
            }

            id = R.id.menu_item_8;
            LinearLayout menuItem8 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem8 == null) {
                break missingId;
            }

            id = R.id.menu_item_9;
            LinearLayout menuItem9 = ViewBindings.findChildViewById(rootView, id);
            if (menuItem9 == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException. The arguments
            // follow the constructor's sorted order.
            return new ContentLandingClassicBinding((CardView) rootView, menuItem1, menuItem10,
                    menuItem11, menuItem12, menuItem13, menuItem14, menuItem15, menuItem16,
                    menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8,
                    menuItem9);
        }
        // Only the first missing row is reported, so a layout lacking several rows needs several
        // runs to reveal them all.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
