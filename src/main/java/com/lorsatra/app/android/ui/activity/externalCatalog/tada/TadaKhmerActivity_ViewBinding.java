/*
 * Binds seven views of a TadaKhmerActivity screen and wires their clicks. Each lookup finds a view
 * by id under a root, casts it to the field's type, assigns it into the activity, and attaches a
 * debounced listener that forwards to onButtonClick. Everything is bound in the constructor, so
 * the layout must already be in place. unbind undoes the binding exactly once by clearing the
 * activity's fields and then each stored view's listener.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog.tada;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class TadaKhmerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the binding is spent.
   */
  private TadaKhmerActivity target;

  /**
   * Each private view field keeps a bound view so unbind can reach it to remove its listener,
   * independent of the activity's own fields.
   */
  private View view7f0a0131;

  private View view7f0a041d;

  private View view7f0a041c;

  private View view7f0a0720;

  private View view7f0a0722;

  private View view7f0a0721;

  private View view7f0a071f;

  /**
   * The search root is the window's decor view, so the content view has to be set before this
   * constructor runs.
   */
  public TadaKhmerActivity_ViewBinding(TadaKhmerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TadaKhmerActivity_ViewBinding(final TadaKhmerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here; the string only labels the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'mIbBook' and method 'onButtonClick'");
    // castView rejects a view that is not an ImageButton. The target field is package-private so
    // this same-package class can write it.
    target.mIbBook = Utils.castView(view, R.id.btn_book, "field 'mIbBook'", ImageButton.class);
    view7f0a0131 = view;
    // Lets one click through and ignores more until the main thread re-enables it, so a double tap
    // opens at most one new screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_ride, "field 'mIvDiscover' and method 'onButtonClick'");
    target.mIvDiscover = Utils.castView(view, R.id.iv_img_ride, "field 'mIvDiscover'", ImageView.class);
    view7f0a041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_need_ride, "field 'mIvFollow' and method 'onButtonClick'");
    target.mIvFollow = Utils.castView(view, R.id.iv_img_need_ride, "field 'mIvFollow'", ImageView.class);
    view7f0a041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangEn, "field 'mTvLangEn' and method 'onButtonClick'");
    target.mTvLangEn = Utils.castView(view, R.id.tvLangEn, "field 'mTvLangEn'", TextView.class);
    view7f0a0720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangKh, "field 'mTvLangKh' and method 'onButtonClick'");
    target.mTvLangKh = Utils.castView(view, R.id.tvLangKh, "field 'mTvLangKh'", TextView.class);
    view7f0a0722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangJp, "field 'mTvLangJp' and method 'onButtonClick'");
    target.mTvLangJp = Utils.castView(view, R.id.tvLangJp, "field 'mTvLangJp'", TextView.class);
    view7f0a0721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // As with every view here, the click is forwarded unchanged and onButtonClick chooses the
    // action from the id.
    view = Utils.findRequiredView(source, R.id.tvLangCh, "field 'mTvLangCh' and method 'onButtonClick'");
    target.mTvLangCh = Utils.castView(view, R.id.tvLangCh, "field 'mTvLangCh'", TextView.class);
    view7f0a071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TadaKhmerActivity target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBook = null;
    target.mIvDiscover = null;
    target.mIvFollow = null;
    target.mTvLangEn = null;
    target.mTvLangKh = null;
    target.mTvLangJp = null;
    target.mTvLangCh = null;

    // Detaching the listeners releases their captured activity reference, so the views do not keep
    // a finished screen reachable.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a041d.setOnClickListener(null);
    view7f0a041d = null;
    view7f0a041c.setOnClickListener(null);
    view7f0a041c = null;
    view7f0a0720.setOnClickListener(null);
    view7f0a0720 = null;
    view7f0a0722.setOnClickListener(null);
    view7f0a0722 = null;
    view7f0a0721.setOnClickListener(null);
    view7f0a0721 = null;
    view7f0a071f.setOnClickListener(null);
    view7f0a071f = null;
  }
}
