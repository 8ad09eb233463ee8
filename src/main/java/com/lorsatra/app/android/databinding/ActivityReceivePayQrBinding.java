/*
 * Gives typed access to the views of one layout, built in a single pass over the inflated tree.
 * The inflate overloads create the tree and delegate to bind. bind looks up every required child
 * by id in a fixed order and constructs the binding only if all are present; otherwise it throws,
 * naming the first absent id. bind also works on its own for a tree inflated elsewhere, and the
 * field references do not change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityReceivePayQrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what a caller passes when setting the
   * activity's content or adding the layout to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnKhr;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final ImageButton btnUsd;

  @NonNull
  public final ImageButton imgBtnDownload;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final ImageButton imgBtnTranHistory;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtAddedAmount2;

  @NonNull
  public final TextView txtBusinessProfileName;

  @NonNull
  public final TextView txtCurrency;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viwBottomTriangle;

  private ActivityReceivePayQrBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnKhr,
      @NonNull ImageButton btnNavBack, @NonNull ImageButton btnUsd,
      @NonNull ImageButton imgBtnDownload, @NonNull ImageButton imgBtnShare,
      @NonNull ImageButton imgBtnTranHistory, @NonNull ImageView imgQr,
      @NonNull TextView txtAddedAmount2, @NonNull TextView txtBusinessProfileName,
      @NonNull TextView txtCurrency, @NonNull View viwBottomTriangle) {
    this.rootView = rootView;
    this.btnKhr = btnKhr;
    this.btnNavBack = btnNavBack;
    this.btnUsd = btnUsd;
    this.imgBtnDownload = imgBtnDownload;
    this.imgBtnShare = imgBtnShare;
    this.imgBtnTranHistory = imgBtnTranHistory;
    this.imgQr = imgQr;
    this.txtAddedAmount2 = txtAddedAmount2;
    this.txtBusinessProfileName = txtBusinessProfileName;
    this.txtCurrency = txtCurrency;
    this.viwBottomTriangle = viwBottomTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePayQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching here would make LayoutInflater return the
    // parent rather than this root, and bind would then search the wrong view. Passing parent
    // still lets it supply the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_receive_pay_qr, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePayQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup sets id first, so when a break happens id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.btnKhr;
      ImageButton btnKhr = ViewBindings.findChildViewById(rootView, id);
      if (btnKhr == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnUsd;
      ImageButton btnUsd = ViewBindings.findChildViewById(rootView, id);
      if (btnUsd == null) {
        break missingId;
      }

      id = R.id.imgBtnDownload;
      ImageButton imgBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDownload == null) {
        break missingId;
      }

      id = R.id.imgBtnShare;
      ImageButton imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.imgBtnTranHistory;
      ImageButton imgBtnTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTranHistory == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.txtAddedAmount2;
      TextView txtAddedAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddedAmount2 == null) {
        break missingId;
      }

      id = R.id.txtBusinessProfileName;
      TextView txtBusinessProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessProfileName == null) {
        break missingId;
      }

      // This id is written txt_currency, unlike the camel-case ids around it; the layout must
      // declare exactly that id or the lookup stops here.
      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.viwBottomTriangle;
      View viwBottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viwBottomTriangle == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast then requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityReceivePayQrBinding((LinearLayout) rootView, btnKhr, btnNavBack, btnUsd,
          imgBtnDownload, imgBtnShare, imgBtnTranHistory, imgQr, txtAddedAmount2,
          txtBusinessProfileName, txtCurrency, viwBottomTriangle);
    }
    // For example, if every view up to imgQr is found but txtAddedAmount2 is absent, id equals
    // R.id.txtAddedAmount2 and the message ends with its package:id/txtAddedAmount2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
