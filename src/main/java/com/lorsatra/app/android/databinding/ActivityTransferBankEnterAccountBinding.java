/*
 * Gives typed access to the views of the activity_transfer_bank_enter_account layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required view by id,
 * then hands them all to the private constructor; if any view is missing, it throws instead of
 * returning a partial object. The result only holds final references set once, so it describes
 * exactly the tree it was bound to.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

/**
 * The constructor is private, so instances come only from bind, after every argument has passed
 * its null check.
 */
public final class ActivityTransferBankEnterAccountBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, typed by the cast in bind; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as CoordinatorLayout, so the lookup in bind for R.id.constraintLayoutRoot must find a
   * view of that class.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutRoot;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final LinearLayoutCompat frameLayoutShortcut;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final ProgressBar progressBarShortcuts;

  @NonNull
  public final RecyclerView recyclerViewShortcuts;

  @NonNull
  public final View scrimShortcut;

  @NonNull
  public final FrameLayout shortcutsPeek;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextInputEditText txtInputAccEtNum;

  @NonNull
  public final TextInputLayout txtInputAccNum;

  @NonNull
  public final View viewShortcutDivider;

  /**
   * Only stores its arguments; all checking happens in bind before this is called.
   */
  private ActivityTransferBankEnterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImageSub, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout constraintLayoutRoot, @NonNull FrameLayout frameLayoutLoading,
      @NonNull LinearLayoutCompat frameLayoutShortcut, @NonNull ImageButton imgBtnNavClose,
      @NonNull ImageView imgUserImage, @NonNull ImageView imgUserImageSub,
      @NonNull ProgressBar progressBarShortcuts, @NonNull RecyclerView recyclerViewShortcuts,
      @NonNull View scrimShortcut, @NonNull FrameLayout shortcutsPeek, @NonNull TextView tvUserName,
      @NonNull TextInputEditText txtInputAccEtNum, @NonNull TextInputLayout txtInputAccNum,
      @NonNull View viewShortcutDivider) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutShortcut = frameLayoutShortcut;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.progressBarShortcuts = progressBarShortcuts;
    this.recyclerViewShortcuts = recyclerViewShortcuts;
    this.scrimShortcut = scrimShortcut;
    this.shortcutsPeek = shortcutsPeek;
    this.tvUserName = tvUserName;
    this.txtInputAccEtNum = txtInputAccEtNum;
    this.txtInputAccNum = txtInputAccNum;
    this.viewShortcutDivider = viewShortcutDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top view of the bound tree, which is also the view inflate created, for use with
    // setContentView or a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityTransferBankEnterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBankEnterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent. A
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_transfer_bank_enter_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before binding, and binding does not depend on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBankEnterAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so when a null result breaks out, id still names
    // the missing view.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches rootView's descendants. Its generic result is cast to
      // MaterialButton here, so a view of another class under this id fails with
      // ClassCastException before the null check.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      CoordinatorLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.frameLayoutShortcut;
      LinearLayoutCompat frameLayoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.progressBarShortcuts;
      ProgressBar progressBarShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShortcuts == null) {
        break missingId;
      }

      id = R.id.recyclerViewShortcuts;
      RecyclerView recyclerViewShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcuts == null) {
        break missingId;
      }

      id = R.id.scrimShortcut;
      View scrimShortcut = ViewBindings.findChildViewById(rootView, id);
      if (scrimShortcut == null) {
        break missingId;
      }

      id = R.id.shortcutsPeek;
      FrameLayout shortcutsPeek = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsPeek == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_input_acc_et_num;
      TextInputEditText txtInputAccEtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAccEtNum == null) {
        break missingId;
      }

      id = R.id.txt_input_acc_num;
      TextInputLayout txtInputAccNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAccNum == null) {
        break missingId;
      }

      id = R.id.viewShortcutDivider;
      View viewShortcutDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewShortcutDivider == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout; any other root throws ClassCastException.
      return new ActivityTransferBankEnterAccountBinding((FrameLayout) rootView, buttonNext,
          cardUserImage, cardUserImageSub, constraintLayout, constraintLayoutRoot,
          frameLayoutLoading, frameLayoutShortcut, imgBtnNavClose, imgUserImage, imgUserImageSub,
          progressBarShortcuts, recyclerViewShortcuts, scrimShortcut, shortcutsPeek, tvUserName,
          txtInputAccEtNum, txtInputAccNum, viewShortcutDivider);
    }
    // Example: if buttonNext is found but card_user_image is not, id is R.id.card_user_image here.
    // getResourceName gives a string ending in :id/card_user_image, and the message becomes
    // "Missing required view with ID: " plus that string. Lookups stop at the first miss, so only
    // one absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps any binding from having a null field; views after the missing
    // one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
