/*
 * Binds seven views of a TadaJapaneseActivity screen: btn_book, the two image views and the four
 * language labels. For each id, the view is found under a root view, checked against its field's
 * type, written into the activity, and wired with a debounced click listener that calls
 * onButtonClick. The constructor does the whole job, so the layout must be inflated first. unbind
 * reverses it by nulling the activity's fields and detaching every listener, and it may run only
 * once per binding.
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

public class TadaJapaneseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private TadaJapaneseActivity target;

  /**
   * These view fields are private copies of the bound views, held only so unbind can clear their
   * listeners.
   */
  private View view7f0a0131;

  private View view7f0a041d;

  private View view7f0a041c;

  private View view7f0a0720;

  private View view7f0a0722;

  private View view7f0a0721;

  private View view7f0a071f;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view.
   */
  public TadaJapaneseActivity_ViewBinding(TadaJapaneseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TadaJapaneseActivity_ViewBinding(final TadaJapaneseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string is used only to
    // name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'mIbBook' and method 'onButtonClick'");
    // Fails unless the view is an ImageButton. The activity field cannot be private, because this
    // class assigns it directly from the same package.
    target.mIbBook = Utils.castView(view, R.id.btn_book, "field 'mIbBook'", ImageButton.class);
    view7f0a0131 = view;
    // One debounced click is delivered, and further taps are ignored until the main thread
    // re-enables delivery, so repeated fast taps do not open several screens.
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
    // tvLangCh is bound like the other labels; the activity, not this class, decides what each id
    // does.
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
    TadaJapaneseActivity target = this.target;
    // Guards against a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBook = null;
    target.mIvDiscover = null;
    target.mIvFollow = null;
    target.mTvLangEn = null;
    target.mTvLangKh = null;
    target.mTvLangJp = null;
    target.mTvLangCh = null;

    // Clearing listeners removes the anonymous classes that captured the activity, so the views
    // stop referencing it once unbound.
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
