/*
 * Shows coupon status filter options as a popup activity and returns the choice to its caller. The
 * caller passes the current status name in the int_selected_point_filter_option extra, and
 * onCreate marks the matching button. A tap on an option marks it, puts that status name back in
 * the same extra with RESULT_OK and finishes. A tap outside the panel or the back key finishes
 * with no result set, which the caller receives as RESULT_CANCELED with no data.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Enum.CouponStatus;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.core.CoreActivity;

public final class CouponSearchFilterActivity extends CoreActivity implements UnsupportedAppUpdate {
    //Filter Sub Area
    @BindView(R.id.btn_showAll) Button mTvShowAll;
    @BindView(R.id.btn_claimed) Button mTvClaimed;
    @BindView(R.id.btn_expired) Button mTvExpired;
    /**
     * btn_reserved is bound here, but updateSelection and onButtonClick use it for the REDEEMED
     * status.
     */
    @BindView(R.id.btn_reserved) Button mTvReserved;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_popup_coupons_filter_options);
        // Binding needs the views inflated, so it must follow setContentView.
        ButterKnife.bind(this);


        // A missing extra yields null, which matches no branch in updateSelection, so no option is
        // marked.
        String selectedOption = getIntent().getStringExtra("int_selected_point_filter_option");
        updateSelection(selectedOption);
    }

    private Drawable drawableCompat(final @DrawableRes int drawableRes) {
        // ContextCompat picks the drawable lookup that suits the running API level.
        return ContextCompat.getDrawable(this, drawableRes);
    }


    /**
     * Marks one option by giving it the ic_msg_success drawable and the colorBtn2Text colour, and
     * gives the other three ic_option_tick_hide and colorText1. Matching ignores case, so
     * "expired" selects the Expired button. A value matching none of the four statuses changes
     * nothing and leaves the buttons as they were.
     */
    private void updateSelection(String selectedOption) {
        if (CouponStatus.ALL.name().equalsIgnoreCase(selectedOption)) {
            // Only the left drawable slot is used; the top, right and bottom slots are cleared.
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_msg_success),
                    null,
                    null,
                    null);
            mTvClaimed.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvExpired.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvReserved.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);


            // Each branch sets all four colours as well as all four drawables, so switching the
            // choice leaves no stale highlight.
            mTvShowAll.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvClaimed.setTextColor(getResources().getColor(R.color.colorText1));
            mTvExpired.setTextColor(getResources().getColor(R.color.colorText1));
            mTvReserved.setTextColor(getResources().getColor(R.color.colorText1));
        } else if (CouponStatus.EXPIRED.name().equalsIgnoreCase(selectedOption)) {
            mTvExpired.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_msg_success),
                    null,
                    null,
                    null);
            mTvClaimed.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvReserved.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);


            mTvExpired.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvClaimed.setTextColor(getResources().getColor(R.color.colorText1));
            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
            mTvReserved.setTextColor(getResources().getColor(R.color.colorText1));
        } else if (CouponStatus.CLAIMED.name().equalsIgnoreCase(selectedOption)) {
            mTvClaimed.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_msg_success),
                    null,
                    null,
                    null);
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvExpired.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvReserved.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);


            mTvClaimed.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
            mTvExpired.setTextColor(getResources().getColor(R.color.colorText1));
            mTvReserved.setTextColor(getResources().getColor(R.color.colorText1));
        } else if (CouponStatus.REDEEMED.name().equalsIgnoreCase(selectedOption)) {
            mTvReserved.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_msg_success),
                    null,
                    null,
                    null);
            mTvClaimed.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvExpired.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(drawableCompat(R.drawable.ic_option_tick_hide),
                    null,
                    null,
                    null);


            mTvReserved.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvClaimed.setTextColor(getResources().getColor(R.color.colorText1));
            mTvExpired.setTextColor(getResources().getColor(R.color.colorText1));
            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
        }
    }

    @OnClick({R.id.touch_outside_view, R.id.btn_showAll, R.id.btn_claimed, R.id.btn_expired, R.id.btn_reserved})
    void onButtonClick(View view) {
        // Taps on the four options and on touch_outside_view all arrive here; an id not listed in
        // the switch does nothing.
        switch (view.getId()) {
            case R.id.touch_outside_view:
                // Closes without calling setResult, the same as onBackPressed.
                finish();
                break;

            case R.id.btn_showAll:
                // Each option first updates the marks, then returns the same status name through
                // filterList.
                updateSelection(CouponStatus.ALL.name());
                filterList(CouponStatus.ALL.name());
                break;
            case R.id.btn_claimed:
                updateSelection(CouponStatus.CLAIMED.name());
                filterList(CouponStatus.CLAIMED.name());
                break;
            case R.id.btn_expired:
                updateSelection(CouponStatus.EXPIRED.name());
                filterList(CouponStatus.EXPIRED.name());
                break;
            case R.id.btn_reserved:
                updateSelection(CouponStatus.REDEEMED.name());
                filterList(CouponStatus.REDEEMED.name());
                break;
        }
    }

    private void filterList(String option) {
        Intent intent = new Intent();
        // The choice goes back under the same key the caller uses for input, so the value can be
        // passed straight back on the next opening to mark the current choice.
        intent.putExtra("int_selected_point_filter_option", option);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishing directly leaves the result unset, because only filterList calls setResult.
        finish();
    }
}
