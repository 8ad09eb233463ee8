package com.lorsatra.app.android.ui.activity.biller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.databinding.ActivityReceivePayUnsuccessBinding;
import com.lorsatra.app.android.ui.activity.LegacyActivity;

/**
 * Shown when a payment fails: the other party's photo and name, and the reason the server gave.
 * The details arrive as the JSON of a PaySuccessFailInfo in "int_cus_payee_txn". The button goes
 * back to the previous screen to try again; the close button ends the whole flow with the
 * "ac_close" result that the payment screens pass on.
 */
public final class PayFailureActivity extends LegacyActivity {

    private ActivityReceivePayUnsuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceivePayUnsuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setData();
        binding.imgBtnNavNotification.setOnClickListener(view -> close());
        binding.buttonNext.setOnClickListener(view -> finish());
    }

    private void setData() {
        String json = getIntent().getStringExtra("int_cus_payee_txn");
        PaySuccessFailInfo info = TextUtils.isEmpty(json) ? null
                : GsonProvider.getShared().fromJson(json, PaySuccessFailInfo.class);
        if (info == null) {
            info = new PaySuccessFailInfo();
        }

        binding.tvUserName.setText(info.name);
        binding.tvLabelDesc.setText(info.failureReason);
        if (TextUtils.isEmpty(info.accountNo)) {
            binding.tvAccount.setVisibility(View.GONE);
        } else {
            binding.tvAccount.setText(info.accountNo);
        }

        binding.imgUserImage.setClipToOutline(true);
        // The image field is untyped JSON; only a URL string is loaded.
        Object image = info.image;
        if (image instanceof String && !TextUtils.isEmpty((String) image)) {
            PicassoX.get().load((String) image)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(binding.imgUserImage);
        } else {
            binding.imgUserImage.setImageResource(R.drawable.pp_profile_icon_default);
        }
    }

    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }
}
