/*
 * Maps the activity_tada_landing_jap layout onto thirteen final view fields that share their ids
 * and order with ActivityTadaLandingBinding. Calls flow from inflate, which creates the tree and
 * may attach it to a parent, into bind. bind fetches each view by id and constructs the binding
 * only after every fetch succeeds. On the first missing view it throws NullPointerException with
 * the id's resource name, so a returned binding is always fully populated.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

/**
 * Matches the other two landing bindings field for field; only the layout passed to the inflater
 * is different.
 */
public final class ActivityTadaLandingJapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBook;

  @NonNull
  public final ImageView ivImgNeedRide;

  @NonNull
  public final ImageView ivImgRide;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTadaLogoImg;

  @NonNull
  public final LinearLayout lyLangLay;

  /**
   * Its type is ConstraintLayout, so a rly_lay_map view of any other class makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout rlyLayMap;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLangCh;

  @NonNull
  public final TextView tvLangEn;

  @NonNull
  public final TextView tvLangJp;

  @NonNull
  public final TextView tvLangKh;

  /**
   * Called only from bind, after all thirteen views and the root have been found.
   */
  private ActivityTadaLandingJapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBook, @NonNull ImageView ivImgNeedRide, @NonNull ImageView ivImgRide,
      @NonNull ImageView ivMap, @NonNull ImageView ivTadaLogoImg, @NonNull LinearLayout lyLangLay,
      @NonNull ConstraintLayout rlyLayMap, @NonNull TextView tvDiscover, @NonNull TextView tvFollow,
      @NonNull TextView tvLangCh, @NonNull TextView tvLangEn, @NonNull TextView tvLangJp,
      @NonNull TextView tvLangKh) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.ivImgNeedRide = ivImgNeedRide;
    this.ivImgRide = ivImgRide;
    this.ivMap = ivMap;
    this.ivTadaLogoImg = ivTadaLogoImg;
    this.lyLangLay = lyLangLay;
    this.rlyLayMap = rlyLayMap;
    this.tvDiscover = tvDiscover;
    this.tvFollow = tvFollow;
    this.tvLangCh = tvLangCh;
    this.tvLangEn = tvLangEn;
    this.tvLangJp = tvLangJp;
    this.tvLangKh = tvLangKh;
  }

  /**
   * The root here is whatever view bind received; inflate passes the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, leaving the tree detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityTadaLandingJapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTadaLandingJapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which bind needs,
    // while the parent still determines layout params.
    View root = inflater.inflate(R.layout.activity_tada_landing_jap, parent, false);
    // Appends the root after the parent's existing children; this line needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for reporting: the first absent id from btn_book through tvLangKh is the
   * one named.
   */
  @NonNull
  public static ActivityTadaLandingJapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_book;
      ImageButton btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.iv_img_need_ride;
      ImageView ivImgNeedRide = rootView.findViewById(id);
      if (ivImgNeedRide == null) {
        break missingId;
      }

      id = R.id.iv_img_ride;
      ImageView ivImgRide = rootView.findViewById(id);
      if (ivImgRide == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_tada_logo_img;
      ImageView ivTadaLogoImg = rootView.findViewById(id);
      if (ivTadaLogoImg == null) {
        break missingId;
      }

      id = R.id.ly_lang_lay;
      LinearLayout lyLangLay = rootView.findViewById(id);
      if (lyLangLay == null) {
        break missingId;
      }

      id = R.id.rly_lay_map;
      ConstraintLayout rlyLayMap = rootView.findViewById(id);
      if (rlyLayMap == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // Unlike the ids above, these four are camelCase; the layout's ids must match them exactly.
      id = R.id.tvLangCh;
      TextView tvLangCh = rootView.findViewById(id);
      if (tvLangCh == null) {
        break missingId;
      }

      id = R.id.tvLangEn;
      TextView tvLangEn = rootView.findViewById(id);
      if (tvLangEn == null) {
        break missingId;
      }

      id = R.id.tvLangJp;
      TextView tvLangJp = rootView.findViewById(id);
      if (tvLangJp == null) {
        break missingId;
      }

      id = R.id.tvLangKh;
      TextView tvLangKh = rootView.findViewById(id);
      if (tvLangKh == null) {
        break missingId;
      }

      // Only reached once every lookup found a view; the root must itself be a ConstraintLayout
      // for this cast.
      return new ActivityTadaLandingJapBinding((ConstraintLayout) rootView, btnBook, ivImgNeedRide,
          ivImgRide, ivMap, ivTadaLogoImg, lyLangLay, rlyLayMap, tvDiscover, tvFollow, tvLangCh,
          tvLangEn, tvLangJp, tvLangKh);
    }
    // Looks up the resource name of the id that failed, so the exception message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
