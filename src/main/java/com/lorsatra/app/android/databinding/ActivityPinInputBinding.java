/*
 * Wraps the view tree inflated from R.layout.activity_pin_input in an object whose 23 public final
 * fields point at its child views by id. Control runs one way: either inflate overload builds the
 * tree and passes its root to bind, bind looks up every child in a fixed order, and only then
 * calls the private constructor, which just stores the references. The constructor is reached only
 * after every lookup returned non-null, so each field of a returned instance refers to a real view
 * in that tree. The object holds no other state. The views stay owned by the tree whose root
 * getRoot returns.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPinInputBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final ImageView btnBiometric;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final CircleImageView imgReceiver2;

  @NonNull
  public final FrameLayout lytNav;

  @NonNull
  public final LinearLayout lytPinMask;

  @NonNull
  public final LinearLayout lytPreview;

  /**
   * This container and lytTopWithoutInfo are separate required lookups, so the layout must contain
   * both or bind fails.
   */
  @NonNull
  public final ConstraintLayout lytTopWithInfo;

  @NonNull
  public final ConstraintLayout lytTopWithoutInfo;

  @NonNull
  public final TableLayout tblKeys;

  @NonNull
  public final TextView tvClearKey;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtReceiverLabel;

  @NonNull
  public final TextView txtReceiverValue;

  @NonNull
  public final TextView txtToLabel;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own and relies
   * on bind having verified every argument.
   */
  private ActivityPinInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull ImageView btnBiometric,
      @NonNull ImageButton btnNavBack, @NonNull AppCompatImageButton imgBtnClose,
      @NonNull ImageView imgIcon, @NonNull CircleImageView imgReceiver,
      @NonNull CircleImageView imgReceiver2, @NonNull FrameLayout lytNav,
      @NonNull LinearLayout lytPinMask, @NonNull LinearLayout lytPreview,
      @NonNull ConstraintLayout lytTopWithInfo, @NonNull ConstraintLayout lytTopWithoutInfo,
      @NonNull TableLayout tblKeys, @NonNull TextView tvClearKey, @NonNull TextView tvMessage,
      @NonNull TextView tvPinError, @NonNull TextView txtAmount, @NonNull TextView txtFee,
      @NonNull TextView txtMessage, @NonNull TextView txtNavTitle,
      @NonNull TextView txtReceiverLabel, @NonNull TextView txtReceiverValue,
      @NonNull TextView txtToLabel) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.btnBiometric = btnBiometric;
    this.btnNavBack = btnNavBack;
    this.imgBtnClose = imgBtnClose;
    this.imgIcon = imgIcon;
    this.imgReceiver = imgReceiver;
    this.imgReceiver2 = imgReceiver2;
    this.lytNav = lytNav;
    this.lytPinMask = lytPinMask;
    this.lytPreview = lytPreview;
    this.lytTopWithInfo = lytTopWithInfo;
    this.lytTopWithoutInfo = lytTopWithoutInfo;
    this.tblKeys = tblKeys;
    this.tvClearKey = tvClearKey;
    this.tvMessage = tvMessage;
    this.tvPinError = tvPinError;
    this.txtAmount = txtAmount;
    this.txtFee = txtFee;
    this.txtMessage = txtMessage;
    this.txtNavTitle = txtNavTitle;
    this.txtReceiverLabel = txtReceiverLabel;
    this.txtReceiverValue = txtReceiverValue;
    this.txtToLabel = txtToLabel;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_pin_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added before bind runs, so if bind then throws for a
    // missing view, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its id.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is written
    // before each lookup, so after a break it still holds the id that was not found; for example,
    // a missing btnNavBack leaves id equal to R.id.btnNavBack.
    missingId: {
      id = R.id.blurBg;
      // findChildViewById returns null when no descendant has the id. A view with the id but of
      // another class makes the typed assignment throw ClassCastException instead.
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.btnBiometric;
      ImageView btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgReceiver;
      CircleImageView imgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver == null) {
        break missingId;
      }

      id = R.id.imgReceiver2;
      CircleImageView imgReceiver2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver2 == null) {
        break missingId;
      }

      id = R.id.lytNav;
      FrameLayout lytNav = ViewBindings.findChildViewById(rootView, id);
      if (lytNav == null) {
        break missingId;
      }

      id = R.id.lytPinMask;
      LinearLayout lytPinMask = ViewBindings.findChildViewById(rootView, id);
      if (lytPinMask == null) {
        break missingId;
      }

      id = R.id.lytPreview;
      LinearLayout lytPreview = ViewBindings.findChildViewById(rootView, id);
      if (lytPreview == null) {
        break missingId;
      }

      id = R.id.lytTopWithInfo;
      ConstraintLayout lytTopWithInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytTopWithInfo == null) {
        break missingId;
      }

      id = R.id.lytTopWithoutInfo;
      ConstraintLayout lytTopWithoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytTopWithoutInfo == null) {
        break missingId;
      }

      id = R.id.tblKeys;
      TableLayout tblKeys = ViewBindings.findChildViewById(rootView, id);
      if (tblKeys == null) {
        break missingId;
      }

      id = R.id.tvClearKey;
      TextView tvClearKey = ViewBindings.findChildViewById(rootView, id);
      if (tvClearKey == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txtReceiverLabel;
      TextView txtReceiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverLabel == null) {
        break missingId;
      }

      id = R.id.txtReceiverValue;
      TextView txtReceiverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverValue == null) {
        break missingId;
      }

      id = R.id.txtToLabel;
      TextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException here, after the lookups have
      // passed.
      return new ActivityPinInputBinding((RelativeLayout) rootView, blurBg, btnBiometric, btnNavBack,
          imgBtnClose, imgIcon, imgReceiver, imgReceiver2, lytNav, lytPinMask, lytPreview,
          lytTopWithInfo, lytTopWithoutInfo, tblKeys, tvClearKey, tvMessage, tvPinError, txtAmount,
          txtFee, txtMessage, txtNavTitle, txtReceiverLabel, txtReceiverValue, txtToLabel);
    }
    // The name has the form package:type/entry, for example "com.lorsatra.app.android:id/tblKeys".
    // This makes the message readable without mapping the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
