/*
 * Connects a GroupDetailActivity to its inflated layout: the constructor finds seven views by
 * resource id, stores them in the activity's fields, and gives four views a debounced click
 * listener that forwards to the activity's onButtonClick. The view7f0a… fields keep those four
 * views so that unbind can detach their listeners later. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

public final class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses a null value to detect a repeated
   * call.
   */
  private GroupDetailActivity target;

  private View view7f0a0364;

  private View view7f0a0457;

  private View view7f0a0462;

  private View view7f0a048a;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_group, "field 'recyclerView'", RecyclerView.class);
    target.imgGroup = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgGroup'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvGroupName'", TextView.class);
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // and castView throws if the view found is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a0462 = view;
    // All four listeners call the same onButtonClick, so the activity has to tell the buttons
    // apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_add_users, "field 'fbAddUsers' and method 'onButtonClick'");
    target.fbAddUsers = Utils.castView(view, R.id.fb_add_users, "field 'fbAddUsers'", FloatingActionButton.class);
    view7f0a0364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_edit, "field 'imgBtnEditGroupName' and method 'onButtonClick'");
    target.imgBtnEditGroupName = Utils.castView(view, R.id.img_btn_edit, "field 'imgBtnEditGroupName'", ImageButton.class);
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // No field is bound for the upload button, so view7f0a048a is the only reference kept to it,
    // and unbind needs that reference to clear its listener.
    view = Utils.findRequiredView(source, R.id.img_btn_upload, "method 'onButtonClick'");
    view7f0a048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgGroup = null;
    target.tvGroupName = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.fbAddUsers = null;
    target.imgBtnEditGroupName = null;

    // Each listener is an anonymous class that holds the final target, so removing it stops these
    // views from keeping the activity reachable.
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
    view7f0a048a.setOnClickListener(null);
    view7f0a048a = null;
  }
}
