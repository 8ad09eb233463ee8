/*
 * Confirms a completed coupon transfer by showing the recipient's name, phone and picture. The
 * launcher builds the intent through createIntent, and setUI reads the same extra keys back in
 * onCreate. The back key is ignored, so the screen can only be left through its two buttons.
 * Either button finishes the screen and opens the coupon screen with its COUPON flag.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.wallet.CouponActivity;

public final class CouponTransferSuccessActivity extends BaseActivity {

    @BindView(R.id.img_btn_nav_notification) ImageButton mBtnClose;
    @BindView(R.id.img_user_image) ImageView mIvUserImage;
    @BindView(R.id.tv_user_name) TextView mTvUserName;
    @BindView(R.id.tv_phone) TextView mTvPhone;
    @BindView(R.id.buttonNext) Button mBtnCoupon;

    /**
     * These keys are shared by createIntent and setUI; changing one side alone loses that value.
     */
    private static final String EXTRA_IMAGE_URL = "imageUrl";
    private static final String EXTRA_FULL_NAME = "fullName";
    private static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_coupon_transfer_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUI();
    }

    /**
     * The null checks in setUI mean any of the three values may be passed as null.
     */
    public static Intent createIntent(Context context, String imageUrl, String fullName, String phoneNumber) {
        Intent intent = new Intent(context, CouponTransferSuccessActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_FULL_NAME, fullName);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        return intent;
    }

    /**
     * Left empty so back cannot leave the screen; users must use one of the buttons, which both go
     * to the coupon screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void setUI() {
        Intent intent = getIntent();
        if (intent == null) return;
        String fullName = intent.getStringExtra(EXTRA_FULL_NAME);
        String phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
        String imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);

        mTvUserName.setText(fullName);
        mTvPhone.setText(phoneNumber);
        // A null or empty URL loads the default profile icon directly instead of attempting a
        // network load.
        if (TextUtils.isEmpty(imageUrl)){
            PicassoX.get()
                    .load(R.drawable.pp_profile_icon_default)
                    .into(mIvUserImage);
        }else {
            // Shows the default icon while the image loads and keeps it if the load fails.
            PicassoX.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(mIvUserImage);
        }
    }

    /**
     * Both controls lead to the same place, so the switch only filters ids.
     */
    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext })
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_notification:
                gotoCoupon();
                break;
            case R.id.buttonNext:
                gotoCoupon();
                break;
        }
    }

    private void gotoCoupon() {
        // finish only marks this activity to close; the start below still runs from the same call.
        finish();
        Intent intent = new Intent(this, CouponActivity.class);
        // If CouponActivity is already in the task, the activities above it are cleared and the
        // existing one is reused, so no duplicate is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passes the COUPON constant by its enum name, so the receiver must match the string
        // exactly.
        intent.putExtra("inten_flag", com.lorsatra.app.android.common.Enum.PlaceDealCoupon.COUPON.name());
        startActivity(intent);
    }
}
