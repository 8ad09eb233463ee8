/*
 * Binds activity_pink_packets, whose root is a CoordinatorLayout. bind looks up the app bar,
 * ViewPager, floating action button, progress bar, tab bar and included nav under the root, wraps
 * the nav in ContentCustomNavBinding, and keeps the root twice, as rootView and as mainContent. A
 * missing view aborts with a NullPointerException naming its id, except for the two TabItem ids.
 * Those fall back to newly built items, so bind still succeeds.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityPinkPacketsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ViewPager containerPink;

    @NonNull
    public final FloatingActionButton fabBtn;

    @NonNull
    public final ContentCustomNavBinding layMainNav;

    /**
     * Same object as rootView, obtained by casting the root because findChildViewById only
     * searches beneath it.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * May be a TabItem created in bind instead of one from the layout; such an item has no parent
     * view.
     */
    @NonNull
    public final TabItem tabItem;

    @NonNull
    public final TabItem tabItem2;

    @NonNull
    public final TabLayout tabs;

    private ActivityPinkPacketsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ViewPager containerPink, @NonNull FloatingActionButton fabBtn,
            @NonNull ContentCustomNavBinding layMainNav, @NonNull CoordinatorLayout mainContent,
            @NonNull ProgressBar progressBar, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
            @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.containerPink = containerPink;
        this.fabBtn = fabBtn;
        this.layMainNav = layMainNav;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.tabItem = tabItem;
        this.tabItem2 = tabItem2;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinkPacketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinkPacketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done below and needs a
        // non-null parent when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_pink_packets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinkPacketsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookup order decides which absent id is reported: appbar is checked first and tabs last.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container_pink;
            ViewPager containerPink = ViewBindings.findChildViewById(rootView, id);
            if (containerPink == null) {
                break missingId;
            }

            id = R.id.fab_btn;
            FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
            if (fabBtn == null) {
                break missingId;
            }

            id = R.id.lay_main_nav;
            View layMainNav = ViewBindings.findChildViewById(rootView, id);
            if (layMainNav == null) {
                break missingId;
            }
            ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

            // This cast throws ClassCastException if the root is not a CoordinatorLayout, and runs
            // only after appbar, container_pink, fab_btn and lay_main_nav were found.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // tabItem and tabItem2 are consumed by the tab bar and not kept as child views, so a
            // null result is replaced by a detached TabItem instead of breaking out.
            id = R.id.tabItem;
            TabItem tabItem = ViewBindings.findChildViewById(rootView, id);
            if (tabItem == null) {
                // The fallback is built from the root's Context; id was still set above, but no
                // break follows it, and the tabs lookup overwrites it.
                tabItem = new TabItem(rootView.getContext());
            }

            id = R.id.tabItem2;
            TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tabItem2 == null) {
                tabItem2 = new TabItem(rootView.getContext());
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // tabItem and tabItem2 may be fallback instances here, so their ids can never make
            // this binding fail.
            return new ActivityPinkPacketsBinding((CoordinatorLayout) rootView, appbar, containerPink, fabBtn,
                    binding_layMainNav, mainContent, progressBar, tabItem, tabItem2, tabs);
        }
        // Reached only through a break; the saved id is expanded into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
