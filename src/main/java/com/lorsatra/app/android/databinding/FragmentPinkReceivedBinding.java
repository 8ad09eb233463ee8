/*
 * Exposes the required views of the fragment_pink_received layout as final fields under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to parent, and passes the
 * root to bind. bind looks up six ids in order, reuses the root itself for the constraintLayout
 * field, and calls the constructor only if every lookup succeeded. A missing id ends in a
 * NullPointerException naming the first one absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class FragmentPinkReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constLayPinkSummary;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgPinkPktLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPinkPktKhr;

  @NonNull
  public final TextView tvPinkPktReceived;

  @NonNull
  public final TextView tvPinkPktUsd;

  /**
   * Typed as plain View, so any view class the layout uses for view4 satisfies the binding.
   */
  @NonNull
  public final View view4;

  private FragmentPinkReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayPinkSummary, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgPinkPktLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPinkPktKhr, @NonNull TextView tvPinkPktReceived,
      @NonNull TextView tvPinkPktUsd, @NonNull View view4) {
    this.rootView = rootView;
    this.constLayPinkSummary = constLayPinkSummary;
    this.constraintLayout = constraintLayout;
    this.imgPinkPktLogo = imgPinkPktLogo;
    this.recyclerView = recyclerView;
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
  public static FragmentPinkReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinkReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's root is returned rather than parent. The
    // root still gets layout params from parent when one is given, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_pink_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinkReceivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.const_lay_pink_summary;
      ConstraintLayout constLayPinkSummary = ViewBindings.findChildViewById(rootView, id);
      if (constLayPinkSummary == null) {
        break missingId;
      }

      // This cast comes after the const_lay_pink_summary lookup. If that id is missing, the result
      // is the missing-view exception; only once it is found does a root that is not a
      // ConstraintLayout throw ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_pink_pkt_logo;
      ImageView imgPinkPktLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPinkPktLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // This lookup cannot fail on type, since View accepts any class; only a missing id breaks
      // out.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentPinkReceivedBinding((ConstraintLayout) rootView, constLayPinkSummary,
          constraintLayout, imgPinkPktLogo, recyclerView, tvPinkPktKhr, tvPinkPktReceived,
          tvPinkPktUsd, view4);
    }
    // getResourceName turns the remembered id into its package:type/entry name for the message. If
    // recycler_view is the first id absent, the text ends with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
