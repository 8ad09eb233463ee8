package com.lorsatra.app.android.ui.activity.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of FriendListActivity, wires its clicks and the search field's watcher. unbind reverses all of them.
 */
public final class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  private View mFabAddFriendView;

  private View mTxtSearchTextView;

  private TextWatcher mTxtSearchTextWatcher;

  private View mBtnbackView;

  private View mBtnFriendsView;

  private View mBtnChatView;

  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.frameLayoutPhoneNumber, "field 'frameLayoutPhoneNumber'", FrameLayout.class);
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.rvFriendList, "field 'mRvFriendList'", RecyclerView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabAddFriend, "field 'mFabAddFriend' and method 'onAddFriend'");
    target.mFabAddFriend = Utils.castView(view, R.id.fabAddFriend, "field 'mFabAddFriend'", FloatingActionButton.class);
    mFabAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFriend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_nav, "field 'mTxtSearch' and method 'afterTextChanged'");
    target.mTxtSearch = Utils.castView(view, R.id.tv_search_nav, "field 'mTxtSearch'", EditText.class);
    mTxtSearchTextView = view;
    mTxtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mTxtSearchTextWatcher);
    target.mTvRequest = Utils.findRequiredViewAsType(source, R.id.tv_label_requests, "field 'mTvRequest'", TextView.class);
    target.mTvReqCount = Utils.findRequiredViewAsType(source, R.id.tv_label_requests_count, "field 'mTvReqCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnback' and method 'onBack'");
    target.mBtnback = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnback'", ImageButton.class);
    mBtnbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toggle_friends, "field 'mBtnFriends' and method 'onFriends'");
    target.mBtnFriends = Utils.castView(view, R.id.tv_toggle_friends, "field 'mBtnFriends'", TextView.class);
    mBtnFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriends(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toggle_chat, "field 'mBtnChat' and method 'onFriends'");
    target.mBtnChat = Utils.castView(view, R.id.tv_toggle_chat, "field 'mBtnChat'", TextView.class);
    mBtnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriends(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutPhoneNumber = null;
    target.mRvFriendList = null;
    target.mTvHeader = null;
    target.mFabAddFriend = null;
    target.mTxtSearch = null;
    target.mTvRequest = null;
    target.mTvReqCount = null;
    target.mBtnback = null;
    target.mBtnFriends = null;
    target.mBtnChat = null;

    mFabAddFriendView.setOnClickListener(null);
    mFabAddFriendView = null;
    mBtnbackView.setOnClickListener(null);
    mBtnbackView = null;
    mBtnFriendsView.setOnClickListener(null);
    mBtnFriendsView = null;
    mBtnChatView.setOnClickListener(null);
    mBtnChatView = null;
    ((TextView) mTxtSearchTextView).removeTextChangedListener(mTxtSearchTextWatcher);
    mTxtSearchTextWatcher = null;
    mTxtSearchTextView = null;
  }
}
