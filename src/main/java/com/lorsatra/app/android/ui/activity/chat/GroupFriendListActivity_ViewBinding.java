/*
 * Binds a GroupFriendListActivity's list, back button and header fields to views found under a
 * source view, and forwards edits in the search view to the activity's afterTextChanged method.
 * The search view and its watcher are kept so unbind can detach that same listener. unbind clears
 * everything and works once; a second call throws.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class GroupFriendListActivity_ViewBinding implements Unbinder {
  private GroupFriendListActivity target;

  private View view7f0a099a;

  private TextWatcher view7f0a099aTextWatcher;

  public GroupFriendListActivity_ViewBinding(GroupFriendListActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupFriendListActivity_ViewBinding(final GroupFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_nav, "method 'afterTextChanged'");
    view7f0a099a = view;
    view7f0a099aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-edit callback forwards; the Editable is passed on as a CharSequence.
        target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a099aTextWatcher);
  }

  @Override
  public void unbind() {
    GroupFriendListActivity target = this.target;
    // Target is nulled right below, so this is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriendList = null;
    target.mBtnBack = null;
    target.mTvHeader = null;

    ((TextView) view7f0a099a).removeTextChangedListener(view7f0a099aTextWatcher);
    // Cleared only after the listener is detached above, since removal needs this same watcher
    // instance.
    view7f0a099aTextWatcher = null;
    view7f0a099a = null;
  }
}
