/*
 * Wraps the content_landing_search layout in a holder of typed references to its search field, its
 * two image buttons and its root ConstraintLayout. inflate builds the tree and may add it to a
 * parent, then passes the root to bind. bind finds the three children by ID and either returns a
 * filled holder or throws, naming the first child missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentLandingSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoCompleteTextView actvSearchNav;

    /**
     * Holds the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout constrainSearchLay;

    @NonNull
    public final ImageButton imgBtnClose;

    @NonNull
    public final ImageButton imgBtnNavSearch;

    private ContentLandingSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView actvSearchNav,
            @NonNull ConstraintLayout constrainSearchLay, @NonNull ImageButton imgBtnClose,
            @NonNull ImageButton imgBtnNavSearch) {
        this.rootView = rootView;
        this.actvSearchNav = actvSearchNav;
        this.constrainSearchLay = constrainSearchLay;
        this.imgBtnClose = imgBtnClose;
        this.imgBtnNavSearch = imgBtnNavSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLandingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false gives layout params for that parent without adding
     * the view. A null parent with attachToParent true throws on addView.
     */
    @NonNull
    public static ContentLandingSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_landing_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLandingSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the ID that failed.
        missingId: {
            id = R.id.actv_search_nav;
            AutoCompleteTextView actvSearchNav = ViewBindings.findChildViewById(rootView, id);
            if (actvSearchNav == null) {
                break missingId;
            }

            // The search layout is the root view itself
            ConstraintLayout constrainSearchLay = (ConstraintLayout) rootView;

            // constrainSearchLay needs no lookup, so it can never be the view named in the
            // exception. Only the three children can fail.
            id = R.id.img_btn_close;
            ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnClose == null) {
                break missingId;
            }

            id = R.id.img_btn_nav_search;
            ImageButton imgBtnNavSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavSearch == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout twice, once for the root and once via
            // constrainSearchLay, so a root of another type fails with ClassCastException.
            return new ContentLandingSearchBinding((ConstraintLayout) rootView, actvSearchNav,
                    constrainSearchLay, imgBtnClose, imgBtnNavSearch);
        }
        // The numeric ID becomes a resource name, so the message names the missing child.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
