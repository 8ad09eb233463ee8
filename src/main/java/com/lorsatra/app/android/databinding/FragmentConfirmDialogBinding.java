/*
 * Gives typed access to a dialog layout whose root is a CardView. The layout holds a cancel and a
 * confirm MaterialButton, a second CardView with an ImageView, and six TextViews for a title, an
 * amount and four subtitles. inflate inflates the layout and passes the root to bind. bind
 * resolves all ten children by id, or throws naming the first one it cannot find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  /**
   * This is the root card returned by getRoot; it is a separate view from cardUserImage, which is
   * another CardView found by id beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Its layout id is spelled card_user_image, unlike the field name, so the two are matched only
   * through the lookup in bind.
   */
  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final TextView txtAmount;

  /**
   * The four subtitle fields and the title and amount fields all share the type TextView, so only
   * the id each is looked up by tells them apart.
   */
  @NonNull
  public final TextView txtSubtitle1;

  @NonNull
  public final TextView txtSubtitle2;

  @NonNull
  public final TextView txtSubtitle3;

  @NonNull
  public final TextView txtSubtitle4;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order must match the argument order in bind's return statement. Most parameters are
   * TextView, so a swap would still compile but would store the wrong views in the fields.
   */
  private FragmentConfirmDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cardUserImage,
      @NonNull ImageView imgProfileImage, @NonNull TextView txtAmount,
      @NonNull TextView txtSubtitle1, @NonNull TextView txtSubtitle2,
      @NonNull TextView txtSubtitle3, @NonNull TextView txtSubtitle4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardUserImage = cardUserImage;
    this.imgProfileImage = imgProfileImage;
    this.txtAmount = txtAmount;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtSubtitle3 = txtSubtitle3;
    this.txtSubtitle4 = txtSubtitle4;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only provides layout parameters and the attach happens
    // below.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup and skips the return; for example, a missing
    // btnConfirm stops the walk with id at R.id.btnConfirm.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This is the one snake-case id here; renaming it in the layout means changing this
      // constant.
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // The subtitle lookups run in number order, so a layout missing both txtSubtitle2 and
      // txtSubtitle4 reports txtSubtitle2 first.
      id = R.id.txtSubtitle1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle3;
      TextView txtSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle3 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle4;
      TextView txtSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new FragmentConfirmDialogBinding((CardView) rootView, btnCancel, btnConfirm,
          cardUserImage, imgProfileImage, txtAmount, txtSubtitle1, txtSubtitle2, txtSubtitle3,
          txtSubtitle4, txtTitle);
    }
    // id here is the first id in the walk whose view was not found, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
