/*
 * Binds the friends-and-chat layout to typed view references. inflate builds the view tree from
 * its layout resource and passes the root to bind. bind finds five required children by id and
 * returns an immutable holder, or throws naming the first id it could not find. The
 * ConstraintLayout root is exposed through getRoot, and the children through public final fields.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ViewFriendsAndChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RelativeLayout rlyLaySearch;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TextView tvLabelRequests;

  @NonNull
  public final TextView tvLabelRequestsCount;

  private ViewFriendsAndChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linLayContent, @NonNull RelativeLayout rlyLaySearch,
      @NonNull RecyclerView rvFriendList, @NonNull TextView tvLabelRequests,
      @NonNull TextView tvLabelRequestsCount) {
    this.rootView = rootView;
    this.linLayContent = linLayContent;
    this.rlyLaySearch = rlyLaySearch;
    this.rvFriendList = rvFriendList;
    this.tvLabelRequests = tvLabelRequests;
    this.tvLabelRequestsCount = tvLabelRequestsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendsAndChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendsAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root instead of parent; parent only
    // supplies layout params. Attaching happens afterwards, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_friends_and_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendsAndChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the missing child.
    // The order is content layout, search layout, list, then the two labels, and only the first
    // missing one is reported.
    missingId: {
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
      TextView tvLabelRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequestsCount == null) {
        break missingId;
      }

      // Only reached when all five children exist; throws ClassCastException when the given root
      // is not a ConstraintLayout.
      return new ViewFriendsAndChatBinding((ConstraintLayout) rootView, linLayContent,
          rlyLaySearch, rvFriendList, tvLabelRequests, tvLabelRequestsCount);
    }
    // Example: if rvFriendList is absent, the first two lookups pass and id is R.id.rvFriendList.
    // The NullPointerException message then ends with its package:id/rvFriendList resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
