/*
 * Binds the views of layout activity_add_friend_list to typed final fields, including a
 * FrameLayout, a LinearLayout, a RecyclerView, a RelativeLayout and an AppCompatTextView. inflate
 * builds the tree from that layout and forwards its root to bind, which searches for each view in
 * order and either returns a complete instance or throws with the first id it could not find. The
 * navigation layout under lay_main_nav is wrapped in a ContentCustomNavBinding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityAddFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPhoneNumber;

  /**
   * Nested binding for the included navigation layout; it uses ContentCustomNavBinding, not the
   * accent variant used by other screens in this package.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyLaySearch;

  @NonNull
  public final AppCompatTextView textViewPhone;

  private ActivityAddFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPhoneNumber, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout linLayContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyLaySearch, @NonNull AppCompatTextView textViewPhone) {
    this.rootView = rootView;
    this.frameLayoutPhoneNumber = frameLayoutPhoneNumber;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.recyclerView = recyclerView;
    this.rlyLaySearch = rlyLaySearch;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always the layout root that bind
    // expects, and the parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_friend_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check skips the constructor call and falls through to the exception; only a
    // run with all six views present reaches the return.
    missingId: {
      id = R.id.frameLayoutPhoneNumber;
      FrameLayout frameLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs the nested bind immediately, so a missing view inside the navigation layout throws
      // from there before lin_lay_content is looked up.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rly_lay_search;
      RelativeLayout rlyLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlyLaySearch == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      AppCompatTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityAddFriendListBinding((ConstraintLayout) rootView, frameLayoutPhoneNumber,
          binding_layMainNav, linLayContent, recyclerView, rlyLaySearch, textViewPhone);
    }
    // For example, if recycler_view is the first missing view, id still holds R.id.recycler_view
    // and the message ends with :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
