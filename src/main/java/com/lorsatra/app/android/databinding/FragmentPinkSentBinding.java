/*
 * Binds the views of the fragment_pink_sent layout into one object of typed fields, so callers
 * reach each child without repeated lookups. A caller either inflates the layout through one of
 * the inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. The bind method looks up each required child by id in a fixed order. It then
 * either builds the holder or throws NullPointerException naming the first id it could not find.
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

/** Fragment UI holder. */
public final class FragmentPinkSentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constLayPinkSummary;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is always the same object
   * as rootView.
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

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, after every required view has been found; each
   * field is final and set once here.
   */
  private FragmentPinkSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayPinkSummary,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgPinkPktLogo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPinkPktKhr,
      @NonNull TextView tvPinkPktReceived, @NonNull TextView tvPinkPktUsd, @NonNull View view4) {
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
  public static FragmentPinkSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent yet return the inflated root rather than the parent; attaching happens below only if
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pink_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinkSentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, skipping the
    // return; id then holds the id that just failed, so the message names the first missing view
    // in this order.
    missingId: {
      id = R.id.const_lay_pink_summary;
      ConstraintLayout constLayPinkSummary = ViewBindings.findChildViewById(rootView, id);
      if (constLayPinkSummary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException before any
      // later lookup runs.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentPinkSentBinding((ConstraintLayout) rootView, constLayPinkSummary,
          constraintLayout, imgPinkPktLogo, recyclerView, tvPinkPktKhr, tvPinkPktReceived,
          tvPinkPktUsd, view4);
    }
    // The full resource name, for example "com.lorsatra.app.android:id/view4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
