/*
 * Binds the contact top-up screen's views to fields of a TopUpContactActivity and forwards two
 * kinds of event to it. Taps on the back button go to onBack, and each edit of the search field
 * goes to afterTextChanged. The constructor does every lookup and attaches the listeners, and
 * unbind detaches them and clears the fields, so each instance is unbound once.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TopUpContactActivity_ViewBinding implements Unbinder {
  private TopUpContactActivity target;

  private View view7f0a0396;

  private View view7f0a07db;

  private TextWatcher view7f0a07dbTextWatcher;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set or the required lookups throw.
   */
  public TopUpContactActivity_ViewBinding(TopUpContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpContactActivity_ViewBinding(final TopUpContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent; the text names both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
    target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    // Kept here because unbind clears the activity's field but still needs this view to detach its
    // listener.
    view7f0a0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'mBtnClose'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_search_nav, "field 'mTxtSearch' and method 'afterTextChanged'");
    target.mTxtSearch = Utils.castView(view, R.id.tv_search_nav, "field 'mTxtSearch'", EditText.class);
    view7f0a07db = view;
    // Only afterTextChanged forwards anything, so the activity receives the full text once per
    // edit.
    view7f0a07dbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // An Editable is a CharSequence, so this cast succeeds and passes the live text to the
        // activity.
        target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a07dbTextWatcher);
    target.mTvSortLabel = Utils.findRequiredViewAsType(source, R.id.tv_sort_label, "field 'mTvSortLabel'", TextView.class);
    target.mRvContactList = Utils.findRequiredViewAsType(source, R.id.rvTopupContactList, "field 'mRvContactList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopUpContactActivity target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvHeader = null;
    target.mBtnClose = null;
    target.mTxtSearch = null;
    target.mTvSortLabel = null;
    target.mRvContactList = null;

    // Detaching the listeners stops the views from calling into the activity after unbind and
    // drops their references to it.
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    ((TextView)view7f0a07db).removeTextChangedListener(view7f0a07dbTextWatcher);
    view7f0a07dbTextWatcher = null;
    view7f0a07db = null;
  }
}
