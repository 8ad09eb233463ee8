/*
 * Binds the layout resource inflated below, a screen with a FrameLayout root, to typed fields for
 * its buttons, images, text views, nav bar and layout groups. Instances come only from bind,
 * called either directly or through inflate, which inflates the resource detached and then
 * optionally adds it to the parent. bind checks the thirteen child views in the order the fields
 * are declared and stops at the first missing one, turning its id into a resource name for the
 * exception message. The constructor is private and receives only views that passed the null
 * checks, so every public field is set once and is never null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAlipayCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  /**
   * This is bound from a different id than imgReceiverProfile, so the layout must contain both
   * views for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgReceiverProfile2;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LinearLayout lytScreenshot;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPayAnother;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this id must be an
   * AppCompatTextView or a subclass; otherwise the assignment in bind throws ClassCastException.
   * The same holds for txtReceiverName.
   */
  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final View viewStatusLine;

  /**
   * Only bind calls this. It passes the cast root and then the views in the same order as the
   * fields are declared.
   */
  private ActivityAlipayCancelSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull CircleImageView imgReceiverProfile, @NonNull CircleImageView imgReceiverProfile2,
      @NonNull ImageView imgStatus, @NonNull ConstraintLayout lytReceiverInfo,
      @NonNull LinearLayout lytScreenshot, @NonNull LorsaTraV3NavBar navBar,
      @NonNull TextView txtAmount, @NonNull TextView txtPayAnother,
      @NonNull AppCompatTextView txtReceiverIdentifier,
      @NonNull AppCompatTextView txtReceiverName, @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgReceiverProfile2 = imgReceiverProfile2;
    this.imgStatus = imgStatus;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytScreenshot = lytScreenshot;
    this.navBar = navBar;
    this.txtAmount = txtAmount;
    this.txtPayAnother = txtPayAnother;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the FrameLayout root is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than parent.
    // A non-null parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_alipay_cancel_success, parent, false);
    // Passing attachToParent as true with a null parent leads to a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayCancelSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    // The checks run from btnPrimary first to viewStatusLine last, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile;
      CircleImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile2;
      CircleImageView imgReceiverProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile2 == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      id = R.id.lytScreenshot;
      LinearLayout lytScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (lytScreenshot == null) {
        break missingId;
      }

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPayAnother;
      TextView txtPayAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAnother == null) {
        break missingId;
      }

      id = R.id.txtReceiverIdentifier;
      AppCompatTextView txtReceiverIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverIdentifier == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      AppCompatTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.viewStatusLine;
      View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after all thirteen lookups succeed, so
      // a wrong root type shows up as a ClassCastException rather than as the missing-view
      // message.
      return new ActivityAlipayCancelSuccessBinding((FrameLayout) rootView, btnPrimary, btnSecondary,
          imgReceiverProfile, imgReceiverProfile2, imgStatus, lytReceiverInfo, lytScreenshot,
          navBar, txtAmount, txtPayAnother, txtReceiverIdentifier, txtReceiverName, viewStatusLine);
    }
    // id here is the value set just before the failed lookup. For example, it is R.id.navBar when
    // the seven views before the nav bar were found but the nav bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
