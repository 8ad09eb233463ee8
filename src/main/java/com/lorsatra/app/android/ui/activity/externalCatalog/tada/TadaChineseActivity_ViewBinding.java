/*
 * Connects TadaChineseActivity to its views. For each of seven ids it finds the required view,
 * casts it to the declared field type and assigns it to the activity. It also installs a debounced
 * listener on each view that forwards the tap to onButtonClick. Each view is kept in a private
 * field so unbind can detach its listener after the activity fields are nulled, and a second
 * unbind call throws.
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

public class TadaChineseActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference, which marks the binding as spent.
   */
  private TadaChineseActivity target;

  /**
   * One field per clickable view, matching the seven ids in the activity's OnClick list. All of
   * them are dereferenced in unbind, so each must be set by the constructor.
   */
  private View bookClickView;

  private View discoverClickView;

  private View followClickView;

  private View langEnClickView;

  private View langKhClickView;

  private View langJpClickView;

  private View langChClickView;

  public TadaChineseActivity_ViewBinding(TadaChineseActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be in place.
    // Any required id that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public TadaChineseActivity_ViewBinding(final TadaChineseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id shows
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'mIbBook' and method 'onButtonClick'");
    target.mIbBook = Utils.castView(view, R.id.btn_book, "field 'mIbBook'", ImageButton.class);
    bookClickView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_ride, "field 'mIvDiscover' and method 'onButtonClick'");
    // The cast checks the found view against ImageView and fails with this field name if the type
    // differs.
    target.mIvDiscover = Utils.castView(view, R.id.iv_img_ride, "field 'mIvDiscover'", ImageView.class);
    discoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_need_ride, "field 'mIvFollow' and method 'onButtonClick'");
    target.mIvFollow = Utils.castView(view, R.id.iv_img_need_ride, "field 'mIvFollow'", ImageView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangEn, "field 'mTvLangEn' and method 'onButtonClick'");
    target.mTvLangEn = Utils.castView(view, R.id.tvLangEn, "field 'mTvLangEn'", TextView.class);
    langEnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangKh, "field 'mTvLangKh' and method 'onButtonClick'");
    target.mTvLangKh = Utils.castView(view, R.id.tvLangKh, "field 'mTvLangKh'", TextView.class);
    langKhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangJp, "field 'mTvLangJp' and method 'onButtonClick'");
    target.mTvLangJp = Utils.castView(view, R.id.tvLangJp, "field 'mTvLangJp'", TextView.class);
    langJpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangCh, "field 'mTvLangCh' and method 'onButtonClick'");
    // tvLangCh also gets a listener, so its taps reach onButtonClick even though that method has
    // no case for this id.
    target.mTvLangCh = Utils.castView(view, R.id.tvLangCh, "field 'mTvLangCh'", TextView.class);
    langChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TadaChineseActivity target = this.target;
    // Throws instead of ignoring a repeat call, so a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as spent even if a later
    // step fails.
    this.target = null;

    target.mIbBook = null;
    target.mIvDiscover = null;
    target.mIvFollow = null;
    target.mTvLangEn = null;
    target.mTvLangKh = null;
    target.mTvLangJp = null;
    target.mTvLangCh = null;

    // Listeners are detached through the saved views because the activity's fields were already
    // nulled above.
    bookClickView.setOnClickListener(null);
    bookClickView = null;
    discoverClickView.setOnClickListener(null);
    discoverClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    langEnClickView.setOnClickListener(null);
    langEnClickView = null;
    langKhClickView.setOnClickListener(null);
    langKhClickView = null;
    langJpClickView.setOnClickListener(null);
    langJpClickView = null;
    langChClickView.setOnClickListener(null);
    langChClickView = null;
  }
}
