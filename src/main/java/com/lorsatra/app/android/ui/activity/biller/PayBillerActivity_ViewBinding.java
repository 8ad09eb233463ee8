/*
 * Binds PayBillerActivity's views to its fields and routes their events. The close button and the
 * next button both call onClick. Edits to the account number field call etTextChange2, and edits
 * to the amount field call etTextChange1, each with the text after the change. All lookups happen
 * in the constructor and fail on any required id missing from the layout. The listened views and
 * both watchers are held in fields so unbind can null the activity's fields and then detach
 * exactly what was added; unbind may run only once.
 */
package com.lorsatra.app.android.ui.activity.biller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class PayBillerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PayBillerActivity target;

  /**
   * The close button view, kept so its click listener can be removed.
   */
  private View view7f080218;

  /**
   * The next button view, kept for the same reason.
   */
  private View view7f08002d;

  /**
   * The account number field; it is paired with the watcher below.
   */
  private View view7f080224;

  /**
   * The watcher on the account number field; the same object must be passed back to
   * removeTextChangedListener.
   */
  private TextWatcher view7f080224TextWatcher;

  /**
   * The amount field; it is paired with the watcher below, which is held for the same purpose.
   */
  private View view7f080223;

  private TextWatcher view7f080223TextWatcher;

  public PayBillerActivity_ViewBinding(PayBillerActivity target) {
    // Looks up views under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayBillerActivity_ViewBinding(final PayBillerActivity target, View source) {
    this.target = target;

    // One local is reused as scratch for every view that gets a listener. Each view is copied into
    // its own field before the local is overwritten.
    View view7f0801c5;
    // A missing id throws here, so the layout must contain every view this constructor names.
    view7f0801c5 = Utils.findRequiredView(source, R.id.img_btn_nav_close, "field 'imgBtnClose' and method 'onClick'");
    target.imgBtnClose = Utils.castView(view7f0801c5, R.id.img_btn_nav_close, "field 'imgBtnClose'", ImageButton.class);
    view7f080218 = view7f0801c5;
    // The debounced listener drops repeat clicks until the main thread re-enables them, so a quick
    // double tap reaches onClick once.
    view7f0801c5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhone'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser'", ImageView.class);
    target.txtInpLayAccountNo = Utils.findRequiredViewAsType(source, R.id.txt_input_cus_id, "field 'txtInpLayAccountNo'", TextInputLayout.class);
    view7f0801c5 = Utils.findRequiredView(source, R.id.et_cus_id, "field 'etAccountNo' and method 'etTextChange2'");
    // etAccountNo is cast to TextInputEditText, while etAmount below is cast to plain EditText.
    // Each cast must match the view class in the layout, or binding fails.
    target.etAccountNo = Utils.castView(view7f0801c5, R.id.et_cus_id, "field 'etAccountNo'", TextInputEditText.class);
    view7f080224 = view7f0801c5;
    view7f080224TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so etTextChange2 receives the full text once each edit
        // is applied.
        target.etTextChange2(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange2", 0, CharSequence.class));
      }
    };
    ((TextView) view7f0801c5).addTextChangedListener(view7f080224TextWatcher);
    target.txtInpLayRemark = Utils.findRequiredViewAsType(source, R.id.txt_input_remark, "field 'txtInpLayRemark'", TextInputLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextInputEditText.class);
    target.txtInpLayAmount = Utils.findRequiredViewAsType(source, R.id.txt_input_amount, "field 'txtInpLayAmount'", TextInputLayout.class);
    view7f0801c5 = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount' and method 'etTextChange1'");
    target.etAmount = Utils.castView(view7f0801c5, R.id.et_amount, "field 'etAmount'", EditText.class);
    view7f080223 = view7f0801c5;
    view7f080223TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Amount edits go to etTextChange1, a separate handler from the one for the account
        // number.
        target.etTextChange1(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view7f0801c5).addTextChangedListener(view7f080223TextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view7f0801c5 = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view7f0801c5, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f08002d = view7f0801c5;
    // The next button shares onClick with the close button; the activity must tell them apart by
    // view id.
    view7f0801c5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // lytRoot is typed as ViewGroup, so any layout class is accepted for that id.
    target.lytRoot = Utils.findRequiredViewAsType(source, R.id.lytRoot, "field 'lytRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PayBillerActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnClose = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgUser = null;
    target.txtInpLayAccountNo = null;
    target.etAccountNo = null;
    target.txtInpLayRemark = null;
    target.etRemark = null;
    target.txtInpLayAmount = null;
    target.etAmount = null;
    target.recyclerView = null;
    target.btnNxt = null;
    target.tvCurrency = null;
    target.lytRoot = null;

    // Listeners and watchers are detached before their view references are cleared, so the views
    // stop calling into the activity.
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
    ((TextView) view7f080224).removeTextChangedListener(view7f080224TextWatcher);
    view7f080224TextWatcher = null;
    view7f080224 = null;
    ((TextView) view7f080223).removeTextChangedListener(view7f080223TextWatcher);
    view7f080223TextWatcher = null;
    view7f080223 = null;
    view7f08002d.setOnClickListener(null);
    view7f08002d = null;
  }
}
