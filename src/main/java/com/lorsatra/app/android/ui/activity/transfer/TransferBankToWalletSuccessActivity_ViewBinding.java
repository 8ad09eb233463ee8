/*
 * Connects the views and clicks of TransferBankToWalletSuccessActivity through Butter Knife. The
 * constructor finds each required view under the given root, casts it and writes it into the
 * activity's fields. It then attaches debouncing click listeners to the next button, the favorite
 * button and the navigation image. unbind reverses all of this, clearing both fields and
 * listeners, and may run only once per binding.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

@SuppressWarnings("SpellCheckingInspection")
public final class TransferBankToWalletSuccessActivity_ViewBinding implements Unbinder
{
    private TransferBankToWalletSuccessActivity target;

    public TransferBankToWalletSuccessActivity_ViewBinding(TransferBankToWalletSuccessActivity target)
    {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TransferBankToWalletSuccessActivity_ViewBinding(final TransferBankToWalletSuccessActivity target,
                                                           View source)
    {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has the wrong type,
        // naming the field or method in its message.
        target.bankImg = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'bankImg'", ImageView.class);
        target.tvTransFrom = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvTransFrom'", TextView.class);
        target.tvTransValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvTransValue'", TextView.class);
        target.tvTransFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_extra, "field 'tvTransFee'", TextView.class);

        // One local is reused because each clickable view needs both a field assignment and a
        // listener, and is also kept here for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
        target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
        buttonNextView = view;
        // A debouncing listener drops rapid repeat clicks, so a double tap does not start the
        // navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });

        // Favorite clicks go to onAddFav, not to the shared onClick.
        view = Utils.findRequiredView(source, R.id.buttonFav, "field 'btnFav' and method 'onAddFav'");
        target.btnFav = Utils.castView(view, R.id.buttonFav, "field 'btnFav'", Button.class);
        buttonFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onAddFav(clickedView);
            }
        });

        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark_desc, "field 'tvRemark'", TextView.class);
        target.layRemarks = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemarks'", LinearLayout.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
        target.tvTransTo = Utils.findRequiredViewAsType(source, R.id.tv_to_wallet, "field 'tvTransTo'", TextView.class);

        // The navigation image has no activity field; only its listener is bound, and the view is
        // kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
        navNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        TransferBankToWalletSuccessActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bankImg = null;
        target.tvTransFrom = null;
        target.tvTransValue = null;
        target.tvTransFee = null;
        target.btnNxt = null;
        target.btnFav = null;
        target.tvRemark = null;
        target.layRemarks = null;
        target.tvDateTime = null;
        target.tvTransTo = null;

        // Removes the listeners so the views stop holding the anonymous listeners, which reference
        // the activity.
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;

        buttonFavView.setOnClickListener(null);
        buttonFavView = null;

        navNotificationView.setOnClickListener(null);
        navNotificationView = null;
    }

    private View buttonNextView;
    private View buttonFavView;
    private View navNotificationView;
}
