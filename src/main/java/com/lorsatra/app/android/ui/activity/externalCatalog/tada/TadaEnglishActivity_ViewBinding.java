/*
 * Binds seven views of a TadaEnglishActivity screen. Each view is looked up by resource id under a
 * root view, cast to the type its field declares, and stored in that field on the activity. Each
 * view also gets a debounced click listener that forwards to the activity's onButtonClick. All
 * binding happens in the constructor, so every id must exist in the inflated layout before it
 * runs. This object keeps its own reference to each view so that unbind can detach the listeners
 * and clear both sides; after that the binding cannot be used again.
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

public class TadaEnglishActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which also marks this binding as
   * cleared.
   */
  private TadaEnglishActivity target;

  /**
   * Each view field below mirrors one bound view and exists only so unbind can remove the listener
   * that view was given; the activity's own fields are cleared separately.
   */
  private View view7f0a0131;

  private View view7f0a041d;

  private View view7f0a041c;

  private View view7f0a0720;

  private View view7f0a0722;

  private View view7f0a0721;

  private View view7f0a071f;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public TadaEnglishActivity_ViewBinding(TadaEnglishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TadaEnglishActivity_ViewBinding(final TadaEnglishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method that needed the view and appears in that error.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'mIbBook' and method 'onButtonClick'");
    // castView fails if the view found is not an ImageButton. The field is package-private in the
    // activity so that this class, in the same package, can assign it.
    target.mIbBook = Utils.castView(view, R.id.btn_book, "field 'mIbBook'", ImageButton.class);
    view7f0a0131 = view;
    // The debounced listener lets one click through and drops further clicks until the main thread
    // re-enables it, so a quick double tap runs onButtonClick once.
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
    view = Utils.findRequiredView(source, R.id.tvLangCh, "field 'mTvLangCh' and method 'onButtonClick'");
    target.mTvLangCh = Utils.castView(view, R.id.tvLangCh, "field 'mTvLangCh'", TextView.class);
    view7f0a071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onButtonClick, which tells them apart by the clicked
        // view's id.
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TadaEnglishActivity target = this.target;
    // A second call to unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBook = null;
    target.mIvDiscover = null;
    target.mIvFollow = null;
    target.mTvLangEn = null;
    target.mTvLangKh = null;
    target.mTvLangJp = null;
    target.mTvLangCh = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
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
