/*
 * Binds the activity_choose_account_type layout, whose ScrollView root holds a back button, two
 * cards and two create buttons for the email and phone paths, and their images and titles. The
 * inflate overloads build the tree and hand its root to bind. bind fetches thirteen children in a
 * fixed order and returns a binding holding all of them, or throws with the resource name of the
 * first one absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityChooseAccountTypeBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and all other fields are views nested inside it; findChildViewById
   * reaches them by searching below this root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCreateEmail;

  @NonNull
  public final MaterialButton btnCreatePhone;

  /**
   * The email and phone cards are typed as FrameLayout, so a layout change to another view class
   * would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout cardEmail;

  @NonNull
  public final FrameLayout cardPhone;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvEmailSubtitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPhoneSubtitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all thirteen views are found, so every field is non-null.
   */
  private ActivityChooseAccountTypeBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnCreateEmail,
      @NonNull MaterialButton btnCreatePhone, @NonNull FrameLayout cardEmail,
      @NonNull FrameLayout cardPhone, @NonNull ImageView imgEmail, @NonNull ImageView imgPhone,
      @NonNull TextView tvEmailSubtitle, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvPhoneSubtitle, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreateEmail = btnCreateEmail;
    this.btnCreatePhone = btnCreatePhone;
    this.cardEmail = cardEmail;
    this.cardPhone = cardPhone;
    this.imgEmail = imgEmail;
    this.imgPhone = imgPhone;
    this.tvEmailSubtitle = tvEmailSubtitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneSubtitle = tvPhoneSubtitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the layout params of the root are not generated
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root. Attachment, when asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Labelled block: a missing view breaks out with id set to its resource id. For example, if
    // tvEmailTitle is absent, the lookups stop there, and tvPhoneSubtitle onward are never
    // checked.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView. A view with this id but of another class throws
      // ClassCastException at this assignment instead of giving null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreateEmail;
      MaterialButton btnCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEmail == null) {
        break missingId;
      }

      id = R.id.btnCreatePhone;
      MaterialButton btnCreatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePhone == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      FrameLayout cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      FrameLayout cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tvEmailSubtitle;
      TextView tvEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneSubtitle;
      TextView tvPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityChooseAccountTypeBinding((ScrollView) rootView, btnBack, btnCreateEmail,
          btnCreatePhone, cardEmail, cardPhone, imgEmail, imgPhone, tvEmailSubtitle, tvEmailTitle,
          tvPhoneSubtitle, tvPhoneTitle, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, such as one ending
    // in id/tvEmailTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
