/*
 * Wraps the content_landing layout in a holder of typed view references. Either inflate method
 * builds the view tree from the layout resource, adds it to a parent only on request, and passes
 * the root to bind. bind looks up six required children by ID, then either returns a holder with
 * every field filled or throws. Callers keep the holder, reach the card through getRoot and reach
 * the children through the public final fields.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.lorsatra.app.android.R;

public final class ContentLandingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as the card so callers
     * need no cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout consLayParent;

    @NonNull
    public final DragFlowLayout dragFlowLay;

    @NonNull
    public final AppCompatImageView imgMainExHeader;

    @NonNull
    public final ProgressBar progressBarForImgLoading;

    @NonNull
    public final RelativeLayout rlyLayUxCardTopImg;

    @NonNull
    public final ScrollView scrollViewTags;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private ContentLandingBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout consLayParent, @NonNull DragFlowLayout dragFlowLay,
            @NonNull AppCompatImageView imgMainExHeader,
            @NonNull ProgressBar progressBarForImgLoading,
            @NonNull RelativeLayout rlyLayUxCardTopImg, @NonNull ScrollView scrollViewTags) {
        this.rootView = rootView;
        this.consLayParent = consLayParent;
        this.dragFlowLay = dragFlowLay;
        this.imgMainExHeader = imgMainExHeader;
        this.progressBarForImgLoading = progressBarForImgLoading;
        this.rlyLayUxCardTopImg = rlyLayUxCardTopImg;
        this.scrollViewTags = scrollViewTags;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's own root layout params are not resolved against any container,
     * and the caller must add the returned root itself.
     */
    @NonNull
    public static ContentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params
        // suited to that parent without adding the view. The view is added by hand on the next
        // line only when asked.
        View root = inflater.inflate(R.layout.content_landing, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, so that pairing must not be
            // used.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLandingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so after a break it holds the ID of the first view not found, in the
        // order written below.
        missingId: {
            id = R.id.cons_lay_parent;
            ConstraintLayout consLayParent = ViewBindings.findChildViewById(rootView, id);
            if (consLayParent == null) {
                break missingId;
            }

            id = R.id.drag_flow_lay;
            DragFlowLayout dragFlowLay = ViewBindings.findChildViewById(rootView, id);
            if (dragFlowLay == null) {
                break missingId;
            }

            id = R.id.img_main_ex_header;
            AppCompatImageView imgMainExHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgMainExHeader == null) {
                break missingId;
            }

            id = R.id.progress_bar_for_img_loading;
            ProgressBar progressBarForImgLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarForImgLoading == null) {
                break missingId;
            }

            id = R.id.rly_lay_ux_card_top_img;
            RelativeLayout rlyLayUxCardTopImg = ViewBindings.findChildViewById(rootView, id);
            if (rlyLayUxCardTopImg == null) {
                break missingId;
            }

            id = R.id.scroll_view_tags;
            ScrollView scrollViewTags = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewTags == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a MaterialCardView. Any other root type throws
            // ClassCastException here, and only after all six children were found.
            return new ContentLandingBinding((MaterialCardView) rootView, consLayParent,
                    dragFlowLay, imgMainExHeader, progressBarForImgLoading, rlyLayUxCardTopImg,
                    scrollViewTags);
        }
        // Turns the numeric ID into its resource name so the message names the view. For example,
        // if only scroll_view_tags is absent, the first five lookups pass and the message names
        // scroll_view_tags.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
