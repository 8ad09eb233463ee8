/*
 * Binds the nine annotated fields of UpdatePhotoIdActivity and sends clicks from five of those
 * views to its onClick, using ButterKnife's Utils. A view that is both a field and a click target
 * is looked up once with findRequiredView, then cast with castView, and also kept so its listener
 * can be removed. The four views that take no clicks are looked up and cast in one call. unbind
 * clears every field and listener and may run only once.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class UpdatePhotoIdActivity_ViewBinding implements Unbinder {
  private UpdatePhotoIdActivity target;

  private View view2131362809;

  private View view2131362812;

  private View view2131362139;

  private View view2131362847;

  private View view2131362180;

  public UpdatePhotoIdActivity_ViewBinding(UpdatePhotoIdActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhotoIdActivity_ViewBinding(final UpdatePhotoIdActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; it appears in the exception thrown when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    // castView throws if the view found is not an ImageButton, naming the id and the field.
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view2131362809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler need no saved reference, so lookup and cast happen together and
    // the view is stored only in the activity's field.
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose' and method 'onClick'");
    target.imgBtnNavClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    view2131362812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_take_photo, "field 'btnRetake' and method 'onClick'");
    target.btnRetake = Utils.castView(view, R.id.btn_re_take_photo, "field 'btnRetake'", Button.class);
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_take_photo, "field 'btnTake' and method 'onClick'");
    target.btnTake = Utils.castView(view, R.id.img_btn_take_photo, "field 'btnTake'", ImageButton.class);
    view2131362847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_form_title, "field 'tvTitle'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_photo_placeholder, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before this.target is cleared, so its fields can still be
    // nulled below.
    UpdatePhotoIdActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.imgPhoto = null;
    target.btnRetake = null;
    target.btnTake = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.cardView = null;

    // The anonymous listeners capture the activity, so they are removed from each kept view before
    // the references are dropped.
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
    view2131362812.setOnClickListener(null);
    view2131362812 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362847.setOnClickListener(null);
    view2131362847 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
  }
}
