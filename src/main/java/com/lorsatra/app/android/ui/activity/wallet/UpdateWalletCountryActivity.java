/*
 * Lets the user choose a nationality from six fixed country buttons or from a CountryCodePicker
 * dialog, keeps the two in step, and passes the chosen name to UpdateWalletAddIdTypeActivity.
 * Tapping a button highlights it, records its label in selectedCountryName and moves the picker to
 * the matching ISO code. Closing the picker dialog instead clears the buttons and highlights the
 * one whose label matches. Next sends selectedCountryName, or the picker's name when it is "NA",
 * turning the short labels Korea and USA back into the picker's spelling. A close result from the
 * next screen is passed back up and ends this one too.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.ui.activity.BaseActivity;

/*
 Selected Button color : colorPrimary
 Deselected Button color : colorText2

 Default Card  : 0-transparent/button_selectable_default
 Selected Card : button_selectable_enable
*/
public final class UpdateWalletCountryActivity extends BaseActivity {

	private static final String TAG = "UpdateWalletCountryActivity";

	@BindView(R.id.img_btn_nav_menu) ImageButton imgBtnNavBack;
	@BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
	@BindView(R.id.img_btn_nav_notification) ImageButton imgBtnNavClose;

	@BindView(R.id.country_code_picker) CountryCodePicker ccpGetNumber;

	@BindView(R.id.btn_id1) Button btnCambodia;
	@BindView(R.id.btn_id2) Button btnChina;
	@BindView(R.id.btn_id3) Button btnFrance;
	@BindView(R.id.btn_id4) Button btnJapan;
	@BindView(R.id.btn_id5) Button btnKorea;
	@BindView(R.id.btn_id6) Button btnUsa;

	/**
	 * Label of the button chosen by tap, or "NA" when none is; getNationality then falls back to
	 * the picker's name.
	 */
	private String selectedCountryName = "NA";

	public static Intent createIntent(Context context) {
		return new Intent(context, UpdateWalletCountryActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setUi reads the bound views, so they must be set by the time super.onCreate returns.
		setUi();
	}

	private void setUi() {
// CCP
		ccpGetNumber.showFullName(true);
		ccpGetNumber.setCcpDialogShowTitle(true);
		// The picker is first set from a string resource, then overridden below when the Cambodia
		// button is preselected, if its label maps to a code in getCountryCodeName.
		ccpGetNumber.setCountryForNameCode(getString(R.string.txt_str_country));

		tvNavHeader1.setText(getString(R.string.navbar_upgrade));
		imgBtnNavBack.setVisibility(View.INVISIBLE);
		imgBtnNavClose.setVisibility(View.VISIBLE);

		countryCardSelectUpdator(btnCambodia);

		ccpGetNumber.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
			@Override
			public void onCcpDialogOpen(Dialog dialog) {
			}

			@Override
			public void onCcpDialogDismiss(DialogInterface dialogInterface) {
				// Picker names are shortened to the button labels so updateCountryCard can match
				// them by text, e.g. "United States" becomes "USA".
				String name = ccpGetNumber.getSelectedCountryName();
				if (name.equals("South Korea")) {
					name = "Korea";
				}
				if (name.equals("United States")) {
					name = "USA";
				}
				updateCountryCard(name);
			}

			@Override
			public void onCcpDialogCancel(DialogInterface dialogInterface) {
			}
		});
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_upgrade_1;
	}

	@OnClick({R.id.img_btn_nav_menu,
		R.id.img_btn_nav_notification,
		R.id.btn_id1,
		R.id.btn_id2,
		R.id.btn_id3,
		R.id.btn_id4,
		R.id.btn_id5,
		R.id.btn_id6,
		R.id.buttonNext})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_btn_nav_menu:
				finish();
				break;

			case R.id.img_btn_nav_notification:
				finish();
				break;

			case R.id.btn_id1:
				countryCardSelectUpdator(btnCambodia);
				break;

			case R.id.btn_id2:
				countryCardSelectUpdator(btnChina);
				break;

			case R.id.btn_id3:
				countryCardSelectUpdator(btnFrance);
				break;

			case R.id.btn_id4:
				countryCardSelectUpdator(btnJapan);
				break;

			case R.id.btn_id5:
				countryCardSelectUpdator(btnKorea);
				break;

			case R.id.btn_id6:
				countryCardSelectUpdator(btnUsa);
				break;

			case R.id.buttonNext:
				switchNextScreen();
				break;
		}
	}

	private void switchNextScreen() {
		String nation = getNationality();
		if (nation.equals("Korea")) {
			nation = "South Korea";
		}

		if (nation.equals("USA")) {
			nation = "United States";
		}

		Intent intent = new Intent(UpdateWalletCountryActivity.this, UpdateWalletAddIdTypeActivity.class);
		intent.putExtra("int_nationality", nation);
		// 311 is the request code that onActivityResult checks.
		startActivityForResult(intent, 311);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 311) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					String actionName = data.getStringExtra("ac_st_name");
					String loadActivityName = data.getStringExtra("ac_load_activity");
					// Only a close action is forwarded: the same action and load-activity extra go
					// to this screen's caller, so a close from deeper in the flow unwinds through
					// here; any other result leaves this screen open.
					if ("ac_close".equalsIgnoreCase(actionName)) {
						Intent intent = new Intent();
						intent.putExtra("ac_st_name", "ac_close");
						intent.putExtra("ac_load_activity", loadActivityName);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		}
	}

	private String getNationality() {
		String nation = selectedCountryName;
		if (nation.equals("NA")) {
			nation = ccpGetNumber.getSelectedCountryName();
		}
		return nation;
	}

// UPDATE ==
	private void countryCardSelectUpdator(Button btnObj) {
		selectedCountryName = btnObj.getText().toString();
		btnObj.setTextColor(getResources().getColor(R.color.colorPrimary));
		btnObj.setBackgroundResource(R.drawable.button_selectable_enable);
		// Making the selected button unclickable keeps a repeat tap from reaching onClick and
		// reselecting it.
		btnObj.setClickable(false);
		countryCardDiselectUpdator(btnObj);
		String code = getCountryCodeName(selectedCountryName);
		countryDropDownUpdator(code);
	}

	private void countryCardDiselectUpdator(Button btnObj) {
		// Views are compared with equals, which for views is identity, so only the passed button
		// keeps its highlight.
		Button[] btnList = {btnCambodia, btnChina, btnFrance, btnJapan, btnKorea, btnUsa};

		for (Button btn: btnList) {
			if (!btnObj.equals(btn)) {
				btn.setTextColor(getResources().getColor(R.color.colorText2));
				btn.setBackgroundResource(0);
				btn.setBackgroundResource(R.drawable.button_selectable_default);
				btn.setClickable(true);
			}
		}
	}

	private void countryCardDiselectAll() {
		Button[] btnList = {btnCambodia, btnChina, btnFrance, btnJapan, btnKorea, btnUsa};

		for (Button btn: btnList) {
			btn.setTextColor(getResources().getColor(R.color.colorText2));
			btn.setBackgroundResource(0);
			btn.setBackgroundResource(R.drawable.button_selectable_default);
			btn.setClickable(true);
		}
		// Resetting to "NA" makes getNationality use the picker's name until a button is tapped
		// again.
		selectedCountryName = "NA";
	}

	private void updateCountryCard(String countryName) {
		countryCardDiselectAll();

		Button[] btnList = {btnCambodia, btnChina, btnFrance, btnJapan, btnKorea, btnUsa};

		boolean btnSelectFoud = false;

		// selectedCountryName stays "NA" even when a label matches, so Next still reads the
		// picker; if none matches, e.g. "Germany", every button stays plain and that name is sent
		// as is.
		for (Button btn: btnList) {
			String btntext = btn.getText().toString();
			if (countryName.equals(btntext)) {
				btn.setTextColor(getResources().getColor(R.color.colorPrimary));
				btn.setBackgroundResource(R.drawable.button_selectable_enable);
				btn.setClickable(false);
				btnSelectFoud = true;
			}
		}

		if (!btnSelectFoud) {
			countryCardDiselectAll();
		}
	}

	private String getCountryCodeName(String text) {
		String code = "NA";
		// Short labels are widened to picker names first, so "Korea" becomes "South Korea" and
		// yields "KR"; any other text returns "NA".
		if (text.equals("Korea")) {
			text = "South Korea";
		}

		if (text.equals("USA")) {
			text = "United States";
		}

		if (text.equals("Cambodia")) {
			code = "KH";
		}

		if (text.equals("China")) {
			code = "CN";
		}

		if (text.equals("France")) {
			code = "FR";
		}

		if (text.equals("Japan")) {
			code = "JP";
		}

		if (text.equals("South Korea")) {
			code = "KR";
		}

		if (text.equals("United States")) {
			code = "US";
		}

		return code;
	}

	private void countryDropDownUpdator(String code) {
		// "NA" leaves the picker on its current country.
		if (!code.equals("NA")) {
			ccpGetNumber.setCountryForNameCode(code);
		}

	}

}
