/*
 * Binds the activity_friends_and_chat layout, collecting its add-friend button, containers, friend
 * RecyclerView, request labels and two toggle text views into final fields. inflate creates the
 * view tree and passes it to bind. bind looks up each ID in a fixed order, binds the included
 * lay_main_nav through ContentCustomNavBinding, and constructs the object only when all ten
 * lookups succeed. Any absence stops with a NullPointerException naming that ID, so callers never
 * receive a partly filled binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

public final class ActivityFriendsAndChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddFriend;

  @NonNull
  public final FrameLayout frameLayoutPhoneNumber;

  /**
   * Nested binding of the included navigation layout; this screen uses ContentCustomNavBinding,
   * while the other screens shown here use ContentCustomNavAccentBinding.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RelativeLayout rlyLaySearch;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TextView tvLabelRequests;

  /**
   * Declared as AppCompatTextView while tvLabelRequests is a plain TextView; the view under each
   * ID must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvLabelRequestsCount;

  @NonNull
  public final AppCompatTextView tvToggleChat;

  @NonNull
  public final AppCompatTextView tvToggleFriends;

  private ActivityFriendsAndChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddFriend,
      @NonNull FrameLayout frameLayoutPhoneNumber, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout linLayContent, @NonNull RelativeLayout rlyLaySearch,
      @NonNull RecyclerView rvFriendList, @NonNull TextView tvLabelRequests,
      @NonNull AppCompatTextView tvLabelRequestsCount, @NonNull AppCompatTextView tvToggleChat,
      @NonNull AppCompatTextView tvToggleFriends) {
    this.rootView = rootView;
    this.fabAddFriend = fabAddFriend;
    this.frameLayoutPhoneNumber = frameLayoutPhoneNumber;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.rlyLaySearch = rlyLaySearch;
    this.rvFriendList = rvFriendList;
    this.tvLabelRequests = tvLabelRequests;
    this.tvLabelRequestsCount = tvLabelRequestsCount;
    this.tvToggleChat = tvToggleChat;
    this.tvToggleFriends = tvToggleFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsAndChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root comes back detached, and
    // its own layout attributes that need a parent are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than parent,
    // which inflate would return if it attached; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_friends_and_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsAndChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.fabAddFriend;
      FloatingActionButton fabAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (fabAddFriend == null) {
        break missingId;
      }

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
      // The view found under lay_main_nav is handed to ContentCustomNavBinding.bind, and the
      // resulting binding, not the View, is what the constructor stores.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.rly_lay_search;
      RelativeLayout rlyLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlyLaySearch == null) {
        break missingId;
      }

      id = R.id.rvFriendList;
      RecyclerView rvFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendList == null) {
        break missingId;
      }

      id = R.id.tv_label_requests;
      TextView tvLabelRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequests == null) {
        break missingId;
      }

      id = R.id.tv_label_requests_count;
      AppCompatTextView tvLabelRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequestsCount == null) {
        break missingId;
      }

      id = R.id.tv_toggle_chat;
      AppCompatTextView tvToggleChat = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleChat == null) {
        break missingId;
      }

      id = R.id.tv_toggle_friends;
      AppCompatTextView tvToggleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleFriends == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires a
      // ConstraintLayout root.
      return new ActivityFriendsAndChatBinding((ConstraintLayout) rootView, fabAddFriend,
          frameLayoutPhoneNumber, binding_layMainNav, linLayContent, rlyLaySearch, rvFriendList,
          tvLabelRequests, tvLabelRequestsCount, tvToggleChat, tvToggleFriends);
    }
    // id still holds the failing lookup; for example, if only tv_toggle_chat is absent, every
    // earlier lookup succeeds and the message gives tv_toggle_chat with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
