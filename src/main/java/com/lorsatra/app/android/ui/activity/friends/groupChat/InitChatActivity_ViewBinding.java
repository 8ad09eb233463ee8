/*
 * Connects an InitChatActivity to its layout. Four views are stored in the activity's fields,
 * clicks on the back and next buttons go to onButtonClick, and text in the search field goes to
 * afterTextChanged after each change. The clickable and watched views are kept here so that
 * unbind, which may run only once, can remove those listeners and clear the references.
 */
package com.lorsatra.app.android.ui.activity.friends.groupChat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class InitChatActivity_ViewBinding implements Unbinder {
  private InitChatActivity target;

  private View view7f0a01c7;

  private View view7f0a0462;

  private View view7f0a0948;

  private TextWatcher view7f0a0948TextWatcher;

  public InitChatActivity_ViewBinding(InitChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitChatActivity_ViewBinding(final InitChatActivity target, View source) {
    this.target = target;

    View view;
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onButtonClick'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    view7f0a0462 = view;
    // Debouncing drops clicks that arrive in quick succession, so rapid repeated taps are not each
    // delivered to onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onButtonClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The search field has no field in the activity; it is looked up only to attach the watcher
    // that drives list filtering.
    view = Utils.findRequiredView(source, R.id.tv_search_nav, "method 'afterTextChanged'");
    view7f0a0948 = view;
    view7f0a0948TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Each edit, including clearing the field, passes the whole current text as a
        // CharSequence, so the filter is rerun with the full query.
        target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0948TextWatcher);
  }

  @Override
  public void unbind() {
    InitChatActivity target = this.target;
    // Target is cleared below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriendList = null;
    target.mBtnBack = null;
    target.mTvHeader = null;
    target.btnNext = null;

    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    ((TextView) view7f0a0948).removeTextChangedListener(view7f0a0948TextWatcher);
    view7f0a0948TextWatcher = null;
    view7f0a0948 = null;
  }
}
