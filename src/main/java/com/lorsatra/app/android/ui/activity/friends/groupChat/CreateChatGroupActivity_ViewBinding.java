/*
 * Connects a CreateChatGroupActivity to the views of its layout and later undoes that link. The
 * constructor looks up each view under the given root and stores seven of them in the activity's
 * fields. Clicks on the back button, the next button, the group image and the add text go to the
 * activity's onButtonClick. Text edits in the group name field go to etTextChange. Views that
 * carry listeners are also kept in this object's own fields, so unbind can detach exactly those
 * listeners and then clear every reference; unbind may run only once per binding.
 */
package com.lorsatra.app.android.ui.activity.friends.groupChat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public final class CreateChatGroupActivity_ViewBinding implements Unbinder {
  private CreateChatGroupActivity target;

  private View view7f0a01c7;

  private View view7f0a0462;

  private View view7f0a034f;

  private TextWatcher view7f0a034fTextWatcher;

  private View view7f0a04bf;

  private View view7f0a0893;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public CreateChatGroupActivity_ViewBinding(CreateChatGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateChatGroupActivity_ViewBinding(final CreateChatGroupActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks the id or holds a view of another type,
    // instead of leaving a null field.
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onButtonClick'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    view7f0a0462 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onButtonClick twice.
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
    view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupName' and method 'etTextChange'");
    target.etGroupName = Utils.castView(view, R.id.et_group_name, "field 'etGroupName'", TextInputEditText.class);
    view7f0a034f = view;
    // The watcher is stored in a field because removeTextChangedListener needs the same instance
    // that was added.
    view7f0a034fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback forwards anything, passing the Editable on as a
        // CharSequence.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a034fTextWatcher);
    target.txtInpLayGroupName = Utils.findRequiredViewAsType(source, R.id.txt_input_remark, "field 'txtInpLayGroupName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.img_user_image, "field 'imgGroup' and method 'onButtonClick'");
    target.imgGroup = Utils.castView(view, R.id.img_user_image, "field 'imgGroup'", ImageView.class);
    view7f0a04bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // This view gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onButtonClick'");
    view7f0a0893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateChatGroupActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriendList = null;
    target.mBtnBack = null;
    target.mTvHeader = null;
    target.btnNext = null;
    target.etGroupName = null;
    target.txtInpLayGroupName = null;
    target.imgGroup = null;

    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    ((TextView) view7f0a034f).removeTextChangedListener(view7f0a034fTextWatcher);
    view7f0a034fTextWatcher = null;
    view7f0a034f = null;
    view7f0a04bf.setOnClickListener(null);
    view7f0a04bf = null;
    view7f0a0893.setOnClickListener(null);
    view7f0a0893 = null;
  }
}
