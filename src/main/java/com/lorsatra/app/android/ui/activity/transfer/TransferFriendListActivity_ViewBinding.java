/*
 * Binds the transfer friend-list screen's views to fields of a TransferFriendListActivity and
 * forwards its events. The back button routes to onButtonClick, and edits of the search field
 * route to afterTextChanged. The search field is not assigned to any activity field; only this
 * binding keeps a reference to it. The constructor sets up the listeners, and unbind removes them
 * once.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TransferFriendListActivity_ViewBinding implements Unbinder {
  private TransferFriendListActivity target;

  private View view7f0a0396;

  private View view7f0a07db;

  private TextWatcher view7f0a07dbTextWatcher;

  public TransferFriendListActivity_ViewBinding(TransferFriendListActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransferFriendListActivity_ViewBinding(final TransferFriendListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
    // findRequiredView throws with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onButtonClick'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    view7f0a0396 = view;
    // The debouncing listener drops rapid repeat taps before they reach onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.frameLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.frameLayoutPhoneNumber, "field 'frameLayoutPhoneNumber'", FrameLayout.class);
    // The description names only the method because no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_search_nav, "method 'afterTextChanged'");
    // This reference is the only handle to the search field, so unbind needs it to remove the
    // watcher.
    view7f0a07db = view;
    view7f0a07dbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable is a CharSequence, so the cast succeeds and the activity receives the current
        // search text.
        target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a07dbTextWatcher);
  }

  @Override
  public void unbind() {
    TransferFriendListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriendList = null;
    target.mBtnBack = null;
    target.mTvHeader = null;
    target.frameLayoutPhoneNumber = null;

    // Detaching both listeners keeps the views from calling into the activity after unbind.
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    ((TextView)view7f0a07db).removeTextChangedListener(view7f0a07dbTextWatcher);
    view7f0a07dbTextWatcher = null;
    view7f0a07db = null;
  }
}
