/*
 * Lets the user choose an identity document type, type its number, and pass the type, number and
 * nationality on to UpdatePhotoIdActivity. For any nationality other than "Cambodia" (compared
 * case-insensitively, and null included), only the passport button is shown and it is preselected.
 * Every type button first clears all highlights through selectNon, then records the enum ordinal
 * and highlights itself through selectButton, which also reveals the number field. A close result
 * coming back from the next screen is passed on up the chain, so the whole flow can unwind.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import evlabex.com.enums.DocumentType;

public final class UpdateWalletAddIdTypeActivity extends BaseActivity {

	@BindView(R.id.img_btn_nav_menu)
	ImageButton imgBtnNavBack;
	@BindView(R.id.tv_nav_header1)
	TextView tvNavHeader1;
	@BindView(R.id.img_btn_nav_notification)
	ImageButton imgBtnNavClose;

	@BindView(R.id.tv_imp_et_id_type)
	TextInputEditText inputEditTextIdType;

	@BindView(R.id.btn_nid)
	Button btnNid;
	@BindView(R.id.btn_drive_license)
	Button btnDriveLicense;
	@BindView(R.id.btn_passport)
	Button btnPassport;
	@BindView(R.id.btn_monk)
	Button btnMonk;
	@BindView(R.id.btn_military)
	Button btnMilitary;
	@BindView(R.id.btn_stamped)
	Button btnStamped;
	@BindView(R.id.buttonNext)
	Button buttonNext;

	/**
	 * Ordinal of the chosen DocumentType, sent as int_document_type, so its meaning depends on the
	 * enum's declaration order; it stays 0 until a type is set.
	 */
	private int documentType;
	private String nationality;
	/**
	 * Label of the selected type, formatted into the empty-number alert; it is null until
	 * selectButton runs.
	 */
	private String documentTypeStr;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_upgrade_2;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUi();
		nationality = getIntent().getStringExtra("int_nationality");
		// Must follow setUi, because setUi calls selectNon, which enables Next; for Cambodian
		// users Next then stays disabled until a type button is pressed.
		ButtonStyle.buttonDisable(buttonNext, this);
		checkForOtherCountries(nationality);
	}

	private void setUi() {
		imgBtnNavClose.setVisibility(View.VISIBLE);
		inputEditTextIdType.setVisibility(View.GONE);
		tvNavHeader1.setText(getString(R.string.navbar_upgrade));
		selectNon();
	}

	private void checkForOtherCountries(String nationality) {
		// The literal goes first so that a missing int_nationality extra (null) takes the
		// passport-only branch instead of throwing.
		if(!"Cambodia".equalsIgnoreCase(nationality)){
			btnNid.setVisibility(View.GONE);
			btnDriveLicense.setVisibility(View.GONE);
			btnPassport.setVisibility(View.VISIBLE);
			btnMonk.setVisibility(View.INVISIBLE);
			btnMilitary.setVisibility(View.GONE);
			btnStamped.setVisibility(View.GONE);
			documentType = DocumentType.passport.ordinal();
			selectButton(btnPassport, R.string.txt_up_form_passport);
			ButtonStyle.buttonEnable(buttonNext, this);
		}
	}

	@OnClick({R.id.btn_drive_license, R.id.btn_military, R.id.btn_monk,
			R.id.btn_nid, R.id.btn_passport, R.id.btn_stamped, R.id.buttonNext, R.id.img_btn_nav_menu,
			R.id.img_btn_nav_notification})
	public void onClick(View v) {
		// Each document case calls selectNon before selectButton, so exactly one type button is
		// highlighted and documentType always matches it.
		switch (v.getId())
		{
			case R.id.btn_nid:
			{
				selectNon();
				documentType =  DocumentType.national_id.ordinal();
				selectButton(btnNid, R.string.txt_up_form_nid);
				break;
			}
			case R.id.btn_drive_license:
			{
				selectNon();
				documentType = DocumentType.drivers_licence.ordinal();
				selectButton(btnDriveLicense, R.string.txt_up_form_drive);
				break;
			}
			case R.id.btn_passport:
			{
				selectNon();
				documentType = DocumentType.passport.ordinal();
				selectButton(btnPassport, R.string.txt_up_form_passport);
				break;
			}
			case R.id.btn_monk:
			{
				selectNon();
				documentType =DocumentType.monk_card.ordinal();
				selectButton(btnMonk, R.string.txt_up_form_monk);
				break;
			}
			case R.id.btn_military:
			{
				selectNon();
				documentType =DocumentType.military_card.ordinal();
				selectButton(btnMilitary, R.string.txt_up_form_military);
				break;
			}
			case R.id.btn_stamped:
			{
				selectNon();
				documentType = DocumentType.stamped_letter.ordinal();
				selectButton(btnStamped, R.string.txt_up_form_stampped);
				break;
			}
			case R.id.buttonNext:
			{
				switchNextScreen();
				break;
			}
			case R.id.img_btn_nav_menu: {
				finish();
				break;
			}
			case R.id.img_btn_nav_notification:
			{
				closeAll();
				break;
			}

		}
	}

	private void switchNextScreen() {
		// The check uses the trimmed text, so a number of only spaces counts as empty; the alert
		// names the selected type, for example the passport label when that button is active.
		if(getDocumentTypeValue().length()==0){
			showAlert(getString(R.string.alert), String.format(getString(R.string.error_document_type),documentTypeStr));
		}else {
			Intent intent = new Intent(this, UpdatePhotoIdActivity.class);
			intent.putExtra("int_document_type",documentType);
			intent.putExtra("int_document_type_value",getDocumentTypeValue());
			intent.putExtra("int_nationality",nationality);
			// The request code 311 is what onActivityResult matches to forward a close.
			startActivityForResult(intent, 311);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result with an "ac_close" action is forwarded, carrying ac_load_activity
		// along; any other result leaves this screen open.
		if(requestCode==311&&resultCode==RESULT_OK&&data!=null){
			String actionName = data.getStringExtra("ac_st_name");
			String ac_load_activity = data.getStringExtra("ac_load_activity");
			if("ac_close".equalsIgnoreCase(actionName)){
				Intent intent = new Intent();
				intent.putExtra("ac_st_name","ac_close");
				intent.putExtra("ac_load_activity", ac_load_activity);
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	/**
	 * Clears the hint and unhighlights all six type buttons, but enables Next as a side effect,
	 * which onCreate's disable call relies on coming afterwards.
	 */
	private void selectNon() {
		inputEditTextIdType.setHint("");
		ButtonStyle.buttonNotSelectContent(btnNid, this);
		ButtonStyle.buttonNotSelectContent(btnDriveLicense, this);
		ButtonStyle.buttonNotSelectContent(btnPassport, this);
		ButtonStyle.buttonNotSelectContent(btnMonk, this);
		ButtonStyle.buttonNotSelectContent(btnMilitary, this);
		ButtonStyle.buttonNotSelectContent(btnStamped, this);
		ButtonStyle.buttonEnable(buttonNext, this);
	}

	/**
	 * Stores the label for error messages and uses it as the number field's hint, so the hint
	 * always names the selected type.
	 */
	private void selectButton(Button btn, int hintId) {
		documentTypeStr = getString(hintId);
		ButtonStyle.buttonSelectContent(btn, this);
		inputEditTextIdType.setHint(getString(hintId));
		inputEditTextIdType.setVisibility(View.VISIBLE);
	}

	private String getDocumentTypeValue() {
		return inputEditTextIdType.getText().toString().trim();
	}

	/**
	 * Unlike the forwarded close in onActivityResult, this result carries no ac_load_activity
	 * extra.
	 */
	private void closeAll() {
		Intent intent = new Intent();
		intent.putExtra("ac_st_name","ac_close");
		setResult(RESULT_OK, intent);
		finish();
	}
}
