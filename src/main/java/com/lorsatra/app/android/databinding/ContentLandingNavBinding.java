/*
 * Wraps the content_landing_nav layout, whose root is a ConstraintLayout holding two ImageButtons
 * and two TextViews, in a holder of typed references. inflate creates the tree from the layout
 * resource and may add it to a parent. It then passes the root to bind, which finds the four
 * children in order and builds the holder or throws, naming the first one absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentLandingNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imgBtnNavMenu;

    @NonNull
    public final ImageButton imgBtnNavNotification;

    /**
     * Typed TextView despite the name. The lookup's result is cast to this type, so a view of
     * another class at this ID throws ClassCastException in bind.
     */
    @NonNull
    public final TextView imgBtnNavNotification1;

    @NonNull
    public final TextView imgBtnNavNotification2;

    private ContentLandingNavBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imgBtnNavMenu, @NonNull ImageButton imgBtnNavNotification,
            @NonNull TextView imgBtnNavNotification1,
            @NonNull TextView imgBtnNavNotification2) {
        this.rootView = rootView;
        this.imgBtnNavMenu = imgBtnNavMenu;
        this.imgBtnNavNotification = imgBtnNavNotification;
        this.imgBtnNavNotification1 = imgBtnNavNotification1;
        this.imgBtnNavNotification2 = imgBtnNavNotification2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLandingNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The view joins it on
     * the next step only if attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static ContentLandingNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_landing_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLandingNavBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so breaking out of this block leaves id set to the
        // missing view's ID for the message below.
        missingId: {
            id = R.id.img_btn_nav_menu;
            ImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavMenu == null) {
                break missingId;
            }

            id = R.id.img_btn_nav_notification;
            ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavNotification == null) {
                break missingId;
            }

            // The generic lookup returns whatever type the variable asks for. Here a TextView is
            // expected, unlike the two ImageButton lookups before it.
            id = R.id.img_btn_nav_notification1;
            TextView imgBtnNavNotification1 = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavNotification1 == null) {
                break missingId;
            }

            id = R.id.img_btn_nav_notification2;
            TextView imgBtnNavNotification2 = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavNotification2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ContentLandingNavBinding((ConstraintLayout) rootView, imgBtnNavMenu,
                    imgBtnNavNotification, imgBtnNavNotification1, imgBtnNavNotification2);
        }
        // getResourceName converts the ID into a readable resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
