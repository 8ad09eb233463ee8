/*
 * Binds a ConstraintLayout-rooted tree that holds four buttons, a nested ConstraintLayout, an
 * image button, a LinearLayout and a label. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by id in field order and either builds the holder with all eight
 * references or throws a NullPointerException naming the first id not found. Lookups use the
 * snake_case layout ids, such as btn_cambodian, while the fields use the camelCase form.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * {@link BottomSheetLanguageBinding} is a {@link ViewBinding} implementation.
 * <p>
 * Binds the views of the layout {@code R.layout.bottom_sheet_language}.
 *
 * @see ViewBinding
 */
public final class BottomSheetLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCambodian;

  @NonNull
  public final Button btnChinese;

  @NonNull
  public final Button btnEng;

  @NonNull
  public final Button btnThai;

  /**
   * Found among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvLabelSelectLang;

  private BottomSheetLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCambodian, @NonNull Button btnChinese, @NonNull Button btnEng,
      @NonNull Button btnThai, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageButton imgBtnNavNotification, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvLabelSelectLang) {
    this.rootView = rootView;
    this.btnCambodian = btnCambodian;
    this.btnChinese = btnChinese;
    this.btnEng = btnEng;
    this.btnThai = btnThai;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.linearLayout = linearLayout;
    this.tvLabelSelectLang = tvLabelSelectLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, goes to bind; the explicit addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Eight lookups, each breaking out of this block on null; the id variable then tells the code
    // below which one failed.
    missingId: {
      id = R.id.btn_cambodian;
      Button btnCambodian = ViewBindings.findChildViewById(rootView, id);
      if (btnCambodian == null) {
        break missingId;
      }

      id = R.id.btn_chinese;
      Button btnChinese = ViewBindings.findChildViewById(rootView, id);
      if (btnChinese == null) {
        break missingId;
      }

      id = R.id.btn_eng;
      Button btnEng = ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.btn_thai;
      Button btnThai = ViewBindings.findChildViewById(rootView, id);
      if (btnThai == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_select_lang;
      TextView tvLabelSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectLang == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the passed root to be a
      // ConstraintLayout.
      return new BottomSheetLanguageBinding((ConstraintLayout) rootView, btnCambodian, btnChinese,
          btnEng, btnThai, constLayTop, imgBtnNavNotification, linearLayout, tvLabelSelectLang);
    }
    // For example, if only tv_label_select_lang is missing, the seven earlier lookups pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
