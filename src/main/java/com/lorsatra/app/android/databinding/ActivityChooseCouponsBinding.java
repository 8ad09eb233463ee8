/*
 * Binds the coupon-choice layout to typed fields, including a nested binding for the included
 * navigation layout. inflate builds the tree from R.layout.activity_choose_coupons and passes its
 * top view to bind. bind finds six views by ID in a fixed order, then either builds the binding or
 * throws an exception naming the first ID it could not find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityChooseCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  /**
   * Holds the binding object for the included navigation layout rather than the view itself. bind
   * creates it from the view it finds under R.id.lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout lyLayPoints;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvDescTop;

  private ActivityChooseCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkip, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout lyLayPoints, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView svMain, @NonNull TextView tvDescTop) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.layMainNav = layMainNav;
    this.lyLayPoints = lyLayPoints;
    this.recyclerView = recyclerView;
    this.svMain = svMain;
    this.tvDescTop = tvDescTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attachment always happens
    // through addView below. Passing attachToParent true with no parent therefore fails there.
    View root = inflater.inflate(R.layout.activity_choose_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // The include is fetched as a plain View and is wrapped by ContentCustomNavBinding.bind only
      // after it is found. A missing lay_main_nav is therefore reported here, before anything
      // inside it is bound.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.ly_lay_points;
      LinearLayout lyLayPoints = ViewBindings.findChildViewById(rootView, id);
      if (lyLayPoints == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_desc_top;
      TextView tvDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTop == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null. The root is cast to
      // ConstraintLayout, so bind must be given the top view of this layout and not some other
      // container.
      return new ActivityChooseCouponsBinding((ConstraintLayout) rootView, btnSkip,
          binding_layMainNav, lyLayPoints, recyclerView, svMain, tvDescTop);
    }
    // id names the first failed lookup. If lay_main_nav is missing, btn_skip has already passed,
    // so the message ends in "id/lay_main_nav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
