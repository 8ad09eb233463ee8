/*
 * Binds the activity_tada layout, whose root is a ScrollView, to eleven typed fields: two
 * guidelines, six image views, two text views and the binding of an included languages-switch
 * layout. inflate creates the tree and passes its root to bind. bind looks up each child by id in
 * a fixed order, stops at the first one absent, and otherwise passes everything to the private
 * constructor. The included layout is stored as its own ComponentTadaLanguagesBinding rather than
 * as a view, so its inner views are reached through that field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityTadaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines only position other views in a ConstraintLayout, but they are bound like any other
   * required view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageButtonBack;

  @NonNull
  public final AppCompatImageView imageButtonBook;

  @NonNull
  public final AppCompatImageView imageViewDiscover;

  @NonNull
  public final AppCompatImageView imageViewFollow;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewMap;

  /**
   * Holds the binding of the included layout rather than a view. It is built from the view found
   * under linear_layout_languages_switch, and callers use its fields to reach the views inside.
   */
  @NonNull
  public final ComponentTadaLanguagesBinding linearLayoutLanguagesSwitch;

  @NonNull
  public final AppCompatTextView textViewDiscover;

  @NonNull
  public final AppCompatTextView textViewFollow;

  private ActivityTadaBinding(@NonNull ScrollView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageButtonBack,
      @NonNull AppCompatImageView imageButtonBook, @NonNull AppCompatImageView imageViewDiscover,
      @NonNull AppCompatImageView imageViewFollow, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView imageViewMap,
      @NonNull ComponentTadaLanguagesBinding linearLayoutLanguagesSwitch,
      @NonNull AppCompatTextView textViewDiscover, @NonNull AppCompatTextView textViewFollow) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonBook = imageButtonBook;
    this.imageViewDiscover = imageViewDiscover;
    this.imageViewFollow = imageViewFollow;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMap = imageViewMap;
    this.linearLayoutLanguagesSwitch = linearLayoutLanguagesSwitch;
    this.textViewDiscover = textViewDiscover;
    this.textViewFollow = textViewFollow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps root as the ScrollView that
    // bind casts. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTadaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      AppCompatImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.image_button_book;
      AppCompatImageView imageButtonBook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBook == null) {
        break missingId;
      }

      id = R.id.image_view_discover;
      AppCompatImageView imageViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiscover == null) {
        break missingId;
      }

      id = R.id.image_view_follow;
      AppCompatImageView imageViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollow == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_map;
      AppCompatImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
        break missingId;
      }

      // The include is fetched as a plain View because the wrapping binding handles its contents.
      // A missing include breaks out here before that binding is built.
      id = R.id.linear_layout_languages_switch;
      View linearLayoutLanguagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLanguagesSwitch == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, so any exception from
      // ComponentTadaLanguagesBinding.bind propagates before text_view_discover and
      // text_view_follow are checked.
      ComponentTadaLanguagesBinding binding_linearLayoutLanguagesSwitch = ComponentTadaLanguagesBinding.bind(linearLayoutLanguagesSwitch);

      id = R.id.text_view_discover;
      AppCompatTextView textViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscover == null) {
        break missingId;
      }

      id = R.id.text_view_follow;
      AppCompatTextView textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new ActivityTadaBinding((ScrollView) rootView, guidelineEnd, guidelineStart,
          imageButtonBack, imageButtonBook, imageViewDiscover, imageViewFollow, imageViewLogo,
          imageViewMap, binding_linearLayoutLanguagesSwitch, textViewDiscover, textViewFollow);
    }
    // If, for example, image_view_logo and text_view_follow are both absent, id still holds
    // image_view_logo's id here, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
