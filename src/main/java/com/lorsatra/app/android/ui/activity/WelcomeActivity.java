/*
 * Entry screen offering login and registration. onCreate switches the locale to "en" before the
 * superclass runs, then inflates the binding and wires both buttons. Each button starts its screen
 * with a language extra. Registration is blocked with an alert on external partner builds. Login
 * is started for a result under request code 311, and a returned "ac_close" status finishes this
 * screen with the same status. The view interface methods mostly return false, null or nothing;
 * getToken and getContext give real values.
 */
package com.lorsatra.app.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.GetBannerResponse;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.SupportedAppUpdate;
import com.lorsatra.app.android.databinding.ActivityWelcomeBinding;
import com.lorsatra.app.android.ui.activity.account.LoginActivity;
import com.lorsatra.app.android.ui.activity.account.RegisterIntroActivity;
import com.lorsatra.app.android.view.RegisterMobileNumberView;

import java.util.Objects;

public final class WelcomeActivity extends LegacyActivity implements RegisterMobileNumberView, SupportedAppUpdate {

	private ActivityWelcomeBinding binding;

	public ActivityWelcomeBinding getBinding() {
		// Throws NullPointerException if used before onCreate has inflated the binding.
		return Objects.requireNonNull(binding);
	}

	private BottomSheetDialog mBottomSheetDialog;
	private Button btnLangEng;
	private Button btnLangChi;
	private Button btnLangCam;
	private Button btnLangThai;
	private ImageButton btnSheetDialogClose;

	private Drawable drawNotSelect;
	private Drawable drawSelect;

	private Drawable drawEng;
	private Drawable drawChi;
	private Drawable drawCam;
	private Drawable drawThai;

	private String lang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Holds the shared locale manager's lock while switching, so the change is not interleaved
		// with other code synchronizing on the same object.
		synchronized (LorsaTraApplication.getLocaleManager()) {
			LorsaTraApplication.getLocaleManager().setNewLocale(this, "en");
		}
		super.onCreate(savedInstanceState);

		binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setListeners();

	}

	private void setListeners() {
		getBinding().buttonLogin.setOnClickListener(view -> loadLogin());
		getBinding().buttonReg.setOnClickListener(view -> loadRegister());
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up navigation finishes with RESULT_OK and status "ac_hold", distinct from the
			// "ac_close" status forwarded after login.
			Intent intent = new Intent();
			intent.putExtra("ac_st_name", "ac_hold");
			setResult(Activity.RESULT_OK, intent);
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Matches the code passed when LoginActivity is started; other statuses, cancellations and
		// missing data leave this screen open.
		if (requestCode == 311) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				String status = data.getStringExtra("ac_st_name");
				if ("ac_close".equalsIgnoreCase(status)) {
					Intent intent = new Intent();
					intent.putExtra("ac_st_name", "ac_close");
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		}
	}

	private void loadRegister() {
		if(Utils.isExternalPartnerBuild()){
			showAlert(getString(R.string.title_temporarily_unavailable),
					getString(R.string.message_temporarily_unavailable));
			return;
		}
		// Only an unset or empty lang falls back to "en"; any other value is passed through
		// unchanged.
		if(this.lang == null || "".equalsIgnoreCase(this.lang)){
			this.lang = "en";
		}
		Intent intent = new Intent(WelcomeActivity.this, RegisterIntroActivity.class);
		intent.putExtra("int_reg_lang", this.lang);
		startActivity(intent);
	}

	private void loadLogin() {
		if(this.lang == null || "".equalsIgnoreCase(this.lang)){
			this.lang = "en";
		}

		Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
		intent.putExtra("int_reg_lang", this.lang);
		startActivityForResult(intent, 311);
	}

	@Override
	public boolean isValidNumber() {
		return false;
	}

	@Override
	public boolean isValidNumberLength() {
		return false;
	}

	/**
	 * These empty overrides replace the inherited dialog handling, so showLoading and hideLoading
	 * show nothing on this screen.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public String getMSISDN() {
		return null;
	}

	@Override
	public String getFullFormattedNumber() {
		return null;
	}

	@Override
	public String getToken() {
		return Utils.getBasicToken(this);
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public String getCustomerId() {
		return null;
	}

	@Override
	public String getLocale() {
		return null;
	}

	@Override
	public void handleGetBannerResponse(final GetBannerResponse getBannerResponse) {

	}

	@Override
	public void setDefaultImage() {

	}
}
