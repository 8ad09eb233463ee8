/*
 * Connects TopUpOtherNumberActivity to its layout. Each annotated field is looked up by id and
 * cast to its type, clicks on the back and Next views go through debouncing listeners to onBack
 * and submitButton, and edits to the phone field reach afterTextChanged. Views that get listeners
 * are kept so that unbind can detach them and clear the activity's references.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public class TopUpOtherNumberActivity_ViewBinding implements Unbinder {
  private TopUpOtherNumberActivity target;

  /**
   * This field and the other view fields hold the views that received listeners, so unbind can
   * remove those listeners.
   */
  private View view2131362809;

  private View view2131362551;

  /**
   * The watcher is kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher view2131362551TextWatcher;

  private View view2131362180;

  /**
   * Uses the window's decor view as the root, so lookups search the whole content of the activity.
   */
  public TopUpOtherNumberActivity_ViewBinding(TopUpOtherNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpOtherNumberActivity_ViewBinding(final TopUpOtherNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, so a missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
    target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    view2131362809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mTxtPhone' and method 'afterTextChanged'");
    target.mTxtPhone = Utils.castView(view, R.id.et_mobile, "field 'mTxtPhone'", TextInputEditText.class);
    view2131362551 = view;
    // Only the after-change callback forwards anything; the other two callbacks are empty.
    view2131362551TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is passed on as the CharSequence the activity method expects.
        target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131362551TextWatcher);
    target.mCcpPhone = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'mCcpPhone'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'submitButton'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpOtherNumberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvHeader = null;
    target.mTxtPhone = null;
    target.mCcpPhone = null;
    target.mBtnNext = null;

    // Listeners are detached before the references are cleared; afterwards the stored fields can
    // no longer reach the views.
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
    ((TextView) view2131362551).removeTextChangedListener(view2131362551TextWatcher);
    view2131362551TextWatcher = null;
    view2131362551 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
  }
}
