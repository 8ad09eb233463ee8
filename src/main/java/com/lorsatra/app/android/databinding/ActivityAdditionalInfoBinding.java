/*
 * Holds typed references to the views of the activity_additional_info layout, so callers can reach
 * each view without repeated id lookups. An instance comes from inflate, which builds the layout
 * from the resource and passes its root to bind, or from calling bind directly on a view that
 * already holds that layout. bind finds each required child by id in a fixed order and passes all
 * of them to the private constructor, so an instance exists only once every field has been found.
 * The root view is exposed twice, through getRoot and through the public root field, and both
 * point at the same ConstraintLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3Spinner;

public final class ActivityAdditionalInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException before this field
   * is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialCardView cardContactNumber;

  @NonNull
  public final LorsaTraV3EditText edt3City;

  @NonNull
  public final LorsaTraV3EditText edt3ContactNumber;

  @NonNull
  public final LorsaTraV3EditText edt3CurrentAddress;

  @NonNull
  public final LorsaTraV3EditText edt3PlaceOfBirth;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView imgDialFlag;

  @NonNull
  public final LinearLayout layoutDialCode;

  @NonNull
  public final View lineContactNumber;

  /**
   * This is the same object as rootView: bind takes it from the cast root view rather than from an
   * id lookup under the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LorsaTraV3Spinner spn3Commune;

  @NonNull
  public final LorsaTraV3Spinner spn3Country;

  @NonNull
  public final LorsaTraV3Spinner spn3District;

  @NonNull
  public final LorsaTraV3Spinner spn3Occupation;

  @NonNull
  public final LorsaTraV3Spinner spn3Province;

  @NonNull
  public final LorsaTraV3Spinner spn3SalaryRange;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView tvDialCode;

  private ActivityAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull LinearLayout bottomContainer,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialCardView cardContactNumber, @NonNull LorsaTraV3EditText edt3City,
      @NonNull LorsaTraV3EditText edt3ContactNumber, @NonNull LorsaTraV3EditText edt3CurrentAddress,
      @NonNull LorsaTraV3EditText edt3PlaceOfBirth, @NonNull EditText edtPhoneNumber,
      @NonNull TextView imgDialFlag, @NonNull LinearLayout layoutDialCode,
      @NonNull View lineContactNumber, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollView, @NonNull LorsaTraV3Spinner spn3Commune,
      @NonNull LorsaTraV3Spinner spn3Country, @NonNull LorsaTraV3Spinner spn3District,
      @NonNull LorsaTraV3Spinner spn3Occupation, @NonNull LorsaTraV3Spinner spn3Province,
      @NonNull LorsaTraV3Spinner spn3SalaryRange, @NonNull FrameLayout topContainer,
      @NonNull TextView tvDialCode) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.bottomContainer = bottomContainer;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.cardContactNumber = cardContactNumber;
    this.edt3City = edt3City;
    this.edt3ContactNumber = edt3ContactNumber;
    this.edt3CurrentAddress = edt3CurrentAddress;
    this.edt3PlaceOfBirth = edt3PlaceOfBirth;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgDialFlag = imgDialFlag;
    this.layoutDialCode = layoutDialCode;
    this.lineContactNumber = lineContactNumber;
    this.root = root;
    this.scrollView = scrollView;
    this.spn3Commune = spn3Commune;
    this.spn3Country = spn3Country;
    this.spn3District = spn3District;
    this.spn3Occupation = spn3Occupation;
    this.spn3Province = spn3Province;
    this.spn3SalaryRange = spn3SalaryRange;
    this.topContainer = topContainer;
    this.tvDialCode = tvDialCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction, which is the view bind received, with no further
    // lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater ignores the root's
    // layout_* attributes and leaves the root detached, so the caller must add getRoot() to a
    // container or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root rather than the
    // parent. When a parent is given, it still supplies the layout params for that root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_additional_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so when a view is missing, id still holds the one that
   * failed, and only that first failure is reported. The generic return of findChildViewById is
   * cast to the declared local type on assignment, so a view of an unrelated class under the same
   * id throws ClassCastException there.
   */
  @NonNull
  public static ActivityAdditionalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    // Views are checked in this order. If several are missing, the message names the earliest one
    // in this sequence; for example, blurBg is named ahead of bottomContainer when both are
    // absent.
    missingId: {
      id = R.id.blurBg;
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.cardContactNumber;
      MaterialCardView cardContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardContactNumber == null) {
        break missingId;
      }

      id = R.id.edt3City;
      LorsaTraV3EditText edt3City = ViewBindings.findChildViewById(rootView, id);
      if (edt3City == null) {
        break missingId;
      }

      id = R.id.edt3ContactNumber;
      LorsaTraV3EditText edt3ContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (edt3ContactNumber == null) {
        break missingId;
      }

      id = R.id.edt3CurrentAddress;
      LorsaTraV3EditText edt3CurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (edt3CurrentAddress == null) {
        break missingId;
      }

      id = R.id.edt3PlaceOfBirth;
      LorsaTraV3EditText edt3PlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (edt3PlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgDialFlag;
      TextView imgDialFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgDialFlag == null) {
        break missingId;
      }

      id = R.id.layoutDialCode;
      LinearLayout layoutDialCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialCode == null) {
        break missingId;
      }

      id = R.id.lineContactNumber;
      View lineContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineContactNumber == null) {
        break missingId;
      }

      // There is no lookup here: root is the passed view itself, so it can never be reported as
      // missing. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spn3Commune;
      LorsaTraV3Spinner spn3Commune = ViewBindings.findChildViewById(rootView, id);
      if (spn3Commune == null) {
        break missingId;
      }

      id = R.id.spn3Country;
      LorsaTraV3Spinner spn3Country = ViewBindings.findChildViewById(rootView, id);
      if (spn3Country == null) {
        break missingId;
      }

      id = R.id.spn3District;
      LorsaTraV3Spinner spn3District = ViewBindings.findChildViewById(rootView, id);
      if (spn3District == null) {
        break missingId;
      }

      id = R.id.spn3Occupation;
      LorsaTraV3Spinner spn3Occupation = ViewBindings.findChildViewById(rootView, id);
      if (spn3Occupation == null) {
        break missingId;
      }

      id = R.id.spn3Province;
      LorsaTraV3Spinner spn3Province = ViewBindings.findChildViewById(rootView, id);
      if (spn3Province == null) {
        break missingId;
      }

      id = R.id.spn3SalaryRange;
      LorsaTraV3Spinner spn3SalaryRange = ViewBindings.findChildViewById(rootView, id);
      if (spn3SalaryRange == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvDialCode;
      TextView tvDialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCode == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for rootView, which
      // gives the same object as root.
      return new ActivityAdditionalInfoBinding((ConstraintLayout) rootView, blurBg, bottomContainer,
          btnNavBack, btnPrimary, cardContactNumber, edt3City, edt3ContactNumber, edt3CurrentAddress,
          edt3PlaceOfBirth, edtPhoneNumber, imgDialFlag, layoutDialCode, lineContactNumber, root,
          scrollView, spn3Commune, spn3Country, spn3District, spn3Occupation, spn3Province,
          spn3SalaryRange, topContainer, tvDialCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message; for example, the name ends in id/scrollView when
    // the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time warning. The layout must define every id looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
