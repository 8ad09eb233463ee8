/*
 * Wraps the inflated activity_pink_packet_group_friend_group_details_open layout in an object
 * whose public final fields hold its views, so callers reach them without their own lookups. Both
 * inflate overloads end in bind. bind looks up each required id under the root and wraps the
 * lay_main_nav subtree in its own ContentCustomNavBinding, and only then calls the private
 * constructor. A binding therefore exists only when every lookup succeeded, and the first absent
 * id is reported by name in a NullPointerException.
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

public final class ActivityPinkPacketGroupFriendGroupDetailsOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constLayPinkSummary;

    /**
     * Same object as rootView: bind fills it by casting the root rather than searching, because
     * findChildViewById looks only at the root's descendants, never at the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A nested binding for the included navigation layout rather than a plain View, so its own
     * views are reached through this field.
     */
    @NonNull
    public final ContentCustomNavBinding layMainNav;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvPinkPktDate;

    @NonNull
    public final TextView tvPinkPktDesc;

    @NonNull
    public final TextView tvPinkPktKhr;

    @NonNull
    public final TextView tvPinkPktReceived;

    @NonNull
    public final TextView tvPinkPktUsd;

    @NonNull
    public final View view4;

    /**
     * Private, so instances come only from bind, which passes a checked non-null value for every
     * parameter.
     */
    private ActivityPinkPacketGroupFriendGroupDetailsOpenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constLayPinkSummary, @NonNull ConstraintLayout constraintLayout,
            @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvPinkPktDate, @NonNull TextView tvPinkPktDesc, @NonNull TextView tvPinkPktKhr,
            @NonNull TextView tvPinkPktReceived, @NonNull TextView tvPinkPktUsd, @NonNull View view4) {
        this.rootView = rootView;
        this.constLayPinkSummary = constLayPinkSummary;
        this.constraintLayout = constraintLayout;
        this.layMainNav = layMainNav;
        this.recyclerView = recyclerView;
        this.tvPinkPktDate = tvPinkPktDate;
        this.tvPinkPktDesc = tvPinkPktDesc;
        this.tvPinkPktKhr = tvPinkPktKhr;
        this.tvPinkPktReceived = tvPinkPktReceived;
        this.tvPinkPktUsd = tvPinkPktUsd;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinkPacketGroupFriendGroupDetailsOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached inflate with no parent, so the root gets no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinkPacketGroupFriendGroupDetailsOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never letting the inflater attach gives the root the parent's
        // layout parameters, and the returned view stays the layout root instead of parent.
        View root = inflater.inflate(R.layout.activity_pink_packet_group_friend_group_details_open, parent, false);
        // With attachToParent true a null parent makes addView throw a NullPointerException, so
        // callers that attach must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinkPacketGroupFriendGroupDetailsOpenBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the view that was
        // not found; lookups run in this order and only the first gap is reported.
        missingId: {
            id = R.id.const_lay_pink_summary;
            ConstraintLayout constLayPinkSummary = ViewBindings.findChildViewById(rootView, id);
            if (constLayPinkSummary == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // after the first lookup, so a missing const_lay_pink_summary is reported before a
            // wrong root type.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.lay_main_nav;
            View layMainNav = ViewBindings.findChildViewById(rootView, id);
            if (layMainNav == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight out of this method without going
            // through the missingId report.
            ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_date;
            TextView tvPinkPktDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktDate == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_desc;
            TextView tvPinkPktDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktDesc == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_khr;
            TextView tvPinkPktKhr = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktKhr == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_received;
            TextView tvPinkPktReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktReceived == null) {
                break missingId;
            }

            id = R.id.tv_pink_pkt_usd;
            TextView tvPinkPktUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkPktUsd == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new ActivityPinkPacketGroupFriendGroupDetailsOpenBinding((ConstraintLayout) rootView,
                    constLayPinkSummary, constraintLayout, binding_layMainNav, recyclerView, tvPinkPktDate,
                    tvPinkPktDesc, tvPinkPktKhr, tvPinkPktReceived, tvPinkPktUsd, view4);
        }
        // getResourceName expands the numeric id into its full package:type/entry name, so a
        // missing view4 gives a message ending in id/view4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
