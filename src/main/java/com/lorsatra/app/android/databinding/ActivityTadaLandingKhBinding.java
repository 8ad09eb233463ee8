/*
 * Builds a holder of typed references to the views of the activity_tada_landing_kh layout, either
 * by inflating that layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and then calls
 * the private constructor, so each public field is set once and never changes. If any lookup
 * returns null, no holder is made and bind throws a NullPointerException naming the first missing
 * id.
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

public final class ActivityTadaLandingKhBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object that was passed to bind, cast to ConstraintLayout;
   * getRoot returns it.
   */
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

  private ActivityTadaLandingKhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBook, @NonNull ImageView ivImgNeedRide, @NonNull ImageView ivImgRide,
      @NonNull ImageView ivMap, @NonNull ImageView ivTadaLogoImg, @NonNull LinearLayout lyLangLay,
      @NonNull ConstraintLayout rlyLayMap, @NonNull TextView tvDiscover,
      @NonNull TextView tvFollow, @NonNull TextView tvLangCh, @NonNull TextView tvLangEn,
      @NonNull TextView tvLangJp, @NonNull TextView tvLangKh) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root comes back detached, with no layout params
   * built from a parent.
   */
  @NonNull
  public static ActivityTadaLandingKhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTadaLandingKhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching stays false and is done by addView below, because inflating with attach set to
    // true would return the parent, and bind would then get the parent instead of the layout's
    // root.
    View root = inflater.inflate(R.layout.activity_tada_landing_kh, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTadaLandingKhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before it looks the view up, so after a break id still holds the id
    // that failed. The lookups run in field order, so if tvFollow and tvLangEn are both absent,
    // the error names tv_follow.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. Each
      // typed lookup above fails in the same way when a view with that id exists but has a
      // different class.
      return new ActivityTadaLandingKhBinding((ConstraintLayout) rootView, btnBook, ivImgNeedRide,
          ivImgRide, ivMap, ivTadaLogoImg, lyLangLay, rlyLayMap, tvDiscover, tvFollow, tvLangCh,
          tvLangEn, tvLangJp, tvLangKh);
    }
    // Turns the numeric id into its resource name, in the form package:id/tv_follow, so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
