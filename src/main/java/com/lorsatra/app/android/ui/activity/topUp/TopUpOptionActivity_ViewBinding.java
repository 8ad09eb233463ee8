/*
 * Binds the top-up option screen's views to fields of a TopUpOptionActivity and routes taps on
 * three of them to its handlers. The back button goes to onBack, the mClMine row goes to onMine
 * and the shortcut button goes to onShortcut. The options list, header, number text and profile
 * image are only assigned to fields. unbind reverses the setup, and each instance is unbound once.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopUpOptionActivity_ViewBinding implements Unbinder {
  private TopUpOptionActivity target;

  private View view7f0a0396;

  private View view7f0a01de;

  private View view7f0a0172;

  public TopUpOptionActivity_ViewBinding(TopUpOptionActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public TopUpOptionActivity_ViewBinding(final TopUpOptionActivity target, View source) {
    this.target = target;

    View view;
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    // Views that also receive events are looked up as plain Views first so the same reference can
    // be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
    target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    view7f0a0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    // The whole mClMine layout acts as one tap target, so a tap anywhere inside it, not caught by
    // a child, reaches onMine.
    view = Utils.findRequiredView(source, R.id.clMine, "field 'mClMine' and method 'onMine'");
    target.mClMine = Utils.castView(view, R.id.clMine, "field 'mClMine'", ConstraintLayout.class);
    view7f0a01de = view;
    // Each debouncing listener drops rapid repeat taps, so a double tap does not open the next
    // step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMine(p0);
      }
    });
    target.mTvMyNumber = Utils.findRequiredViewAsType(source, R.id.tv_mn_number, "field 'mTvMyNumber'", TextView.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shortcut, "field 'mBtnShortcut' and method 'onShortcut'");
    target.mBtnShortcut = Utils.castView(view, R.id.btn_shortcut, "field 'mBtnShortcut'", Button.class);
    // Stored for unbind, which needs the view after the activity's mBtnShortcut field has been
    // cleared.
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShortcut(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpOptionActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the listener removal below from
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOptions = null;
    target.mIbBack = null;
    target.mTvHeader = null;
    target.mClMine = null;
    target.mTvMyNumber = null;
    target.imageViewProfile = null;
    target.mBtnShortcut = null;

    // Removing each click listener releases the anonymous listeners, which hold the activity as
    // target.
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    view7f0a01de.setOnClickListener(null);
    view7f0a01de = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
  }
}
