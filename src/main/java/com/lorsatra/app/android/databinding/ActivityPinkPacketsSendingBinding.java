/*
 * Binds activity_pink_packets_sending by checking four ids under the root: the included nav, which
 * becomes a nested ContentCustomNavBinding, a RecyclerView kept as svMain, a return-message
 * TextView and a divider view. The first absent id ends bind with a NullPointerException naming
 * it; otherwise the constructor receives the root cast to ConstraintLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityPinkPacketsSendingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContentCustomNavBinding layMainNav;

    /**
     * Typed RecyclerView; a view with id sv_main of another class fails the cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final RecyclerView svMain;

    @NonNull
    public final TextView tvPinkPktReturnMsg;

    @NonNull
    public final View vwDivider4;

    private ActivityPinkPacketsSendingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView svMain,
            @NonNull TextView tvPinkPktReturnMsg, @NonNull View vwDivider4) {
        this.rootView = rootView;
        this.layMainNav = layMainNav;
        this.svMain = svMain;
        this.tvPinkPktReturnMsg = tvPinkPktReturnMsg;
        this.vwDivider4 = vwDivider4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinkPacketsSendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinkPacketsSendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the manual attach below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pink_packets_sending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinkPacketsSendingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // lay_main_nav is checked first, so when several views are absent it is the one named.
        missingId: {
            id = R.id.lay_main_nav;
            View layMainNav = ViewBindings.findChildViewById(rootView, id);
            if (layMainNav == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // surfaces ahead of a missing sv_main or later id.
            ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

            id = R.id.sv_main;
            RecyclerView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_return_msg;
            TextView tvPinkPktReturnMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktReturnMsg == null) {
                break missingId;
            }

            id = R.id.vw_divider_4;
            View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (vwDivider4 == null) {
                break missingId;
            }

            // The root cast runs only here, after all four lookups, and throws ClassCastException
            // for a root that is not a ConstraintLayout.
            return new ActivityPinkPacketsSendingBinding((ConstraintLayout) rootView, binding_layMainNav, svMain,
                    tvPinkPktReturnMsg, vwDivider4);
        }
        // getResourceName turns the saved id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
