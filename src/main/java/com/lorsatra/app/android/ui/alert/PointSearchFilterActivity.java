/*
 * Shows a pop-up of point-search filter choices, marks the option the caller passed in, and hands
 * the user's pick back to the caller. onCreate reads the current option from the
 * int_selected_point_filter_option extra and gives it to updateSelection. updateSelection puts the
 * success icon and highlight colour on the matching button, and the hidden-tick icon and plain
 * colour on the others. A tap on one of the three buttons redraws the selection and then calls
 * filterList, which returns the option name under the same extra key with RESULT_OK and finishes.
 * A tap on touch_outside_view, or Back, finishes without setting any result data.
 */
package com.lorsatra.app.android.ui.alert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.core.CoreActivity;

import static com.lorsatra.app.android.common.Enum.PointSearchTypes.all;
import static com.lorsatra.app.android.common.Enum.PointSearchTypes.earned;
import static com.lorsatra.app.android.common.Enum.PointSearchTypes.expired;
import static com.lorsatra.app.android.common.Enum.PointSearchTypes.spent;

public final class PointSearchFilterActivity extends CoreActivity implements UnsupportedAppUpdate {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call and after
     * the bindings are cleared.
     */
    @BindView(R.id.btn_showAll)
    Button mTvShowAll;
    @BindView(R.id.btn_earned)
    Button mTvEarned;
    @BindView(R.id.btn_spent)
    Button mTvSpent;

    /**
     * Holds the option name exactly as the caller sent it; it is null when the extra is absent.
     */
    private String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_pop_up_point_search_option);

        // This must come after setContentView, because binding looks up the button ids in that
        // layout; updateSelection below needs the buttons already bound.
        ButterKnife.bind(this);

        // updateSelection matches this case-insensitively against the enum names. A null or
        // unknown value matches no branch and leaves the layout's own icons and colours in place.
        selectedOption = getIntent().getStringExtra("int_selected_point_filter_option");

        updateSelection(selectedOption);

    }

    /**
     * Each comparison is called on the enum name, so a null argument is simply unequal and does
     * not throw. Example: "EARNED" matches earned, so mTvEarned gets ic_msg_success and
     * colorBtn2Text, and the other two buttons get ic_option_tick_hide and colorText1.
     */
    private void updateSelection(String selectedOption) {
        if (all.name().equalsIgnoreCase(selectedOption)) {
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_msg_success), null, null, null);
            mTvEarned.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);
            mTvSpent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);

            mTvShowAll.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvEarned.setTextColor(getResources().getColor(R.color.colorText1));
            mTvSpent.setTextColor(getResources().getColor(R.color.colorText1));
        } else if (earned.name().equalsIgnoreCase(selectedOption)) {
            mTvEarned.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_msg_success), null, null, null);
            mTvSpent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);

            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
            mTvEarned.setTextColor(getResources().getColor(R.color.colorBtn2Text));
            mTvSpent.setTextColor(getResources().getColor(R.color.colorText1));
        } else if (spent.name().equalsIgnoreCase(selectedOption)) {
            mTvSpent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_msg_success), null, null, null);
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);
            mTvEarned.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);

            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
            mTvEarned.setTextColor(getResources().getColor(R.color.colorText1));
            mTvSpent.setTextColor(getResources().getColor(R.color.colorBtn2Text));
        } else if (expired.name().equalsIgnoreCase(selectedOption)) {
            mTvShowAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);
            mTvEarned.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);
            mTvSpent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_option_tick_hide), null, null, null);

            mTvShowAll.setTextColor(getResources().getColor(R.color.colorText1));
            mTvEarned.setTextColor(getResources().getColor(R.color.colorText1));
            mTvSpent.setTextColor(getResources().getColor(R.color.colorText1));
        }
    }

    /**
     * touch_outside_view closes the pop-up with no result data, while each button both redraws the
     * selection and returns it.
     */
    @OnClick({R.id.btn_showAll, R.id.btn_earned, R.id.btn_spent, R.id.touch_outside_view})
    void onButtonClick(View v) {
        int id = v.getId();

        if (id == R.id.touch_outside_view) {
            finish();
        } else if (id == R.id.btn_showAll) {
            // The redraw happens just before filterList finishes the activity, so it is only
            // briefly visible.
            updateSelection(all.name());
            filterList(all.name());
        } else if (id == R.id.btn_earned) {
            updateSelection(earned.name());
            filterList(earned.name());
        } else if (id == R.id.btn_spent) {
            updateSelection(spent.name());
            filterList(spent.name());
        }
    }


    /**
     * This uses the same extra key that onCreate reads, so the caller can pass the returned value
     * straight back in the next time it opens this screen.
     */
    private void filterList(String option) {
        Intent intent = new Intent();
        intent.putExtra("int_selected_point_filter_option", option);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back closes the pop-up the same way as a tap outside it, leaving the caller with no result
     * data.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
