/*
 * Holds typed references to the views of the activity_setting_security layout, so each one is
 * found by id once rather than on every use. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required id in a fixed order and stores each view in
 * a public final field, and it wraps the lay_main_nav view in its own
 * ContentCustomNavAccentBinding. If any id is absent, bind throws a NullPointerException naming
 * the first missing one, so an instance exists only when every field is set.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;

public final class ActivitySettingSecurityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final ConstraintLayout constLayChangePin;

  @NonNull
  public final ConstraintLayout constLayFaceId;

  @NonNull
  public final ConstraintLayout constLayLogout;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constLayResetPin;

  @NonNull
  public final ConstraintLayout constLayUnblockDevice;

  @NonNull
  public final FrameLayout frameTopNav;

  @NonNull
  public final ImageView imgArrowChangePin;

  @NonNull
  public final ImageView imgArrowLogout;

  @NonNull
  public final ImageView imgArrowResetPin;

  @NonNull
  public final ImageView imgArrowUnblockDevice;

  @NonNull
  public final ImageView imgChangePin;

  @NonNull
  public final ImageView imgFaceId;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgResetPin;

  @NonNull
  public final ImageView imgUnblockDevice;

  /**
   * Typed as ContentCustomNavAccentBinding rather than as a View, because bind passes the
   * lay_main_nav view to that class's bind method and stores the result here.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  /**
   * Typed as SwitchCompat, so callers get its checked-state methods without casting.
   */
  @NonNull
  public final SwitchCompat swtchFaceId;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaceIdDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLabelChangePin;

  @NonNull
  public final TextView tvLabelFaceId;

  @NonNull
  public final TextView tvLabelGeneral;

  @NonNull
  public final TextView tvLabelLogout;

  @NonNull
  public final TextView tvLabelResetPin;

  @NonNull
  public final TextView tvLabelUnblockDevice;

  /**
   * Private, so an instance can only come from bind, which passes in views it has already checked
   * for null; each argument goes to the field of the same name.
   */
  private ActivitySettingSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull ConstraintLayout constLayChangePin,
      @NonNull ConstraintLayout constLayFaceId, @NonNull ConstraintLayout constLayLogout,
      @NonNull ConstraintLayout constLayQrTop, @NonNull ConstraintLayout constLayResetPin,
      @NonNull ConstraintLayout constLayUnblockDevice, @NonNull FrameLayout frameTopNav,
      @NonNull ImageView imgArrowChangePin, @NonNull ImageView imgArrowLogout,
      @NonNull ImageView imgArrowResetPin, @NonNull ImageView imgArrowUnblockDevice,
      @NonNull ImageView imgChangePin, @NonNull ImageView imgFaceId, @NonNull ImageView imgLogout,
      @NonNull ImageView imgResetPin, @NonNull ImageView imgUnblockDevice,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull SwitchCompat swtchFaceId, @NonNull TextView tvDesc, @NonNull TextView tvFaceIdDesc,
      @NonNull TextView tvHeader, @NonNull TextView tvLabelChangePin,
      @NonNull TextView tvLabelFaceId, @NonNull TextView tvLabelGeneral,
      @NonNull TextView tvLabelLogout, @NonNull TextView tvLabelResetPin,
      @NonNull TextView tvLabelUnblockDevice) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.constLayChangePin = constLayChangePin;
    this.constLayFaceId = constLayFaceId;
    this.constLayLogout = constLayLogout;
    this.constLayQrTop = constLayQrTop;
    this.constLayResetPin = constLayResetPin;
    this.constLayUnblockDevice = constLayUnblockDevice;
    this.frameTopNav = frameTopNav;
    this.imgArrowChangePin = imgArrowChangePin;
    this.imgArrowLogout = imgArrowLogout;
    this.imgArrowResetPin = imgArrowResetPin;
    this.imgArrowUnblockDevice = imgArrowUnblockDevice;
    this.imgChangePin = imgChangePin;
    this.imgFaceId = imgFaceId;
    this.imgLogout = imgLogout;
    this.imgResetPin = imgResetPin;
    this.imgUnblockDevice = imgUnblockDevice;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.swtchFaceId = swtchFaceId;
    this.tvDesc = tvDesc;
    this.tvFaceIdDesc = tvFaceIdDesc;
    this.tvHeader = tvHeader;
    this.tvLabelChangePin = tvLabelChangePin;
    this.tvLabelFaceId = tvLabelFaceId;
    this.tvLabelGeneral = tvLabelGeneral;
    this.tvLabelLogout = tvLabelLogout;
    this.tvLabelResetPin = tvLabelResetPin;
    this.tvLabelUnblockDevice = tvLabelUnblockDevice;
  }

  /**
   * Returns the same root instance that bind received, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the returned
   * root has no parent and the caller decides where to add it.
   */
  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds; when attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given. The parent then only
    // supplies the root's layout params, and the value handed to bind is the layout root, not the
    // parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_setting_security, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order the fields are declared, and
   * builds the binding only if all of them are found. It inflates nothing, so it also accepts a
   * view tree created elsewhere with the same ids.
   */
  @NonNull
  public static ActivitySettingSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search rather than after, which is what lets the shared exit
    // below report the right view.
    missingId: {
      // Lookups stop at the first absent id: if blurBg is found but const_lay_change_pin is not,
      // none of the later ids are searched and only const_lay_change_pin is reported.
      id = R.id.blurBg;
      // findChildViewById searches below rootView and returns null when the id is absent. A view
      // of the wrong class with this id would instead fail the implicit cast at this assignment
      // with a ClassCastException.
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.const_lay_change_pin;
      ConstraintLayout constLayChangePin = ViewBindings.findChildViewById(rootView, id);
      if (constLayChangePin == null) {
        break missingId;
      }

      id = R.id.const_lay_face_id;
      ConstraintLayout constLayFaceId = ViewBindings.findChildViewById(rootView, id);
      if (constLayFaceId == null) {
        break missingId;
      }

      id = R.id.const_lay_logout;
      ConstraintLayout constLayLogout = ViewBindings.findChildViewById(rootView, id);
      if (constLayLogout == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.const_lay_reset_pin;
      ConstraintLayout constLayResetPin = ViewBindings.findChildViewById(rootView, id);
      if (constLayResetPin == null) {
        break missingId;
      }

      id = R.id.const_lay_unblock_device;
      ConstraintLayout constLayUnblockDevice = ViewBindings.findChildViewById(rootView, id);
      if (constLayUnblockDevice == null) {
        break missingId;
      }

      id = R.id.frame_top_nav;
      FrameLayout frameTopNav = ViewBindings.findChildViewById(rootView, id);
      if (frameTopNav == null) {
        break missingId;
      }

      id = R.id.img_arrow_change_pin;
      ImageView imgArrowChangePin = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowChangePin == null) {
        break missingId;
      }

      id = R.id.img_arrow_logout;
      ImageView imgArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLogout == null) {
        break missingId;
      }

      id = R.id.img_arrow_reset_pin;
      ImageView imgArrowResetPin = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowResetPin == null) {
        break missingId;
      }

      id = R.id.img_arrow_unblock_device;
      ImageView imgArrowUnblockDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUnblockDevice == null) {
        break missingId;
      }

      id = R.id.img_change_pin;
      ImageView imgChangePin = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePin == null) {
        break missingId;
      }

      id = R.id.img_face_id;
      ImageView imgFaceId = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceId == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_reset_pin;
      ImageView imgResetPin = ViewBindings.findChildViewById(rootView, id);
      if (imgResetPin == null) {
        break missingId;
      }

      id = R.id.img_unblock_device;
      ImageView imgUnblockDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgUnblockDevice == null) {
        break missingId;
      }

      // Unlike the other lookups, this one is kept as a plain View, because it only serves as the
      // root handed to the nested binding below.
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind is called as soon as lay_main_nav is found, before sv_main and the later
      // ids are searched.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.swtch_face_id;
      SwitchCompat swtchFaceId = ViewBindings.findChildViewById(rootView, id);
      if (swtchFaceId == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_face_id_desc;
      TextView tvFaceIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_change_pin;
      TextView tvLabelChangePin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChangePin == null) {
        break missingId;
      }

      id = R.id.tv_label_face_id;
      TextView tvLabelFaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFaceId == null) {
        break missingId;
      }

      id = R.id.tv_label_general;
      TextView tvLabelGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGeneral == null) {
        break missingId;
      }

      id = R.id.tv_label_logout;
      TextView tvLabelLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLogout == null) {
        break missingId;
      }

      id = R.id.tv_label_reset_pin;
      TextView tvLabelResetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResetPin == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 29 lookups succeeded and every local here is
      // non-null.
      id = R.id.tv_label_unblock_device;
      TextView tvLabelUnblockDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUnblockDevice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivitySettingSecurityBinding((ConstraintLayout) rootView, blurBg,
          constLayChangePin, constLayFaceId, constLayLogout, constLayQrTop, constLayResetPin,
          constLayUnblockDevice, frameTopNav, imgArrowChangePin, imgArrowLogout, imgArrowResetPin,
          imgArrowUnblockDevice, imgChangePin, imgFaceId, imgLogout, imgResetPin, imgUnblockDevice,
          binding_layMainNav, svMain, swtchFaceId, tvDesc, tvFaceIdDesc, tvHeader,
          tvLabelChangePin, tvLabelFaceId, tvLabelGeneral, tvLabelLogout, tvLabelResetPin,
          tvLabelUnblockDevice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form, so for example the message ends in id/tv_header when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null promise, so every field of a
    // returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
