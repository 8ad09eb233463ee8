/*
 * Runs a six-digit PIN keypad from a view-binding layout and keeps the entered digits as a list of
 * strings. setupListener walks the key table and gives each key its role by row and column: clear,
 * remove, or append the button text. After each change, syncPinMask activates one mask dot per
 * digit. When the sixth digit arrives, checkPin passes the result of pinToMD5WithSaltWithTSAndRSA
 * to onPinCodeEntered.
 */
package evlabex.com.context.fragments.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import evlabex.com.context.fragments.base.SimfonieFragment;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.databinding.FragmentPinCodeV3Binding;
import evlabex.com.simfonie.encryption.SimfoniePinUtilities;
import evlabex.com.simfonie.encryption.enums.Environment;
import evlabex.com.simfonie.network.SimfonieBase;

public class PinCodeV3Fragment extends SimfonieFragment {
	public static final String PIN_CODE_BROADCAST = "pin-code-broadcast";
	public static final String KEY_PIN_CODE = "pin-code";

	/**
	 * Each entry is one key's text, and onNumberKeyClick caps the list at six entries.
	 */
	private ArrayList<String> pins = new ArrayList<>();

	protected FragmentPinCodeV3Binding binding;

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentPinCodeV3Binding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulled so the delayed animation in showError can see that the view is gone.
		binding = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupUi();
		setupListener();
	}

	private void setupUi() {

	}

	private void setupListener() {
		binding.btnNavBack.setOnClickListener(v -> {
			if (this.getActivity() != null) {
				this.getActivity().finish();
			}
		});

		// Keys are found by position, not id. Each FrameLayout cell wraps its real button as the
		// first child. Row 3, column 0 clears and row 3, column 2 removes, so reordering the table
		// changes what the keys do.
		for (int i = 0; i < binding.tblKeys.getChildCount(); i++) {
			View rowView = binding.tblKeys.getChildAt(i);
			if (rowView instanceof TableRow) {
				for (int j = 0; j < ((TableRow) rowView).getChildCount(); j++) {
					View buttonView = ((TableRow) rowView).getChildAt(j);
					if (buttonView instanceof FrameLayout) {
						final int rowIndex = i;
						final int buttonIndex = j;
						View button = ((FrameLayout) buttonView).getChildAt(0);
						button.setOnClickListener(v -> {
							if (rowIndex == 3 && buttonIndex == 0) {
								onClearKeyClick();
							} else if (rowIndex == 3 && buttonIndex == 2) {
								onRemoveKeyClick();
							} else {
								onNumberKeyClick(button);
							}
						});
					}
				}
			}
		}
	}

	private void onClearKeyClick() {
		this.pins.clear();
		this.syncPinMask();
	}

	private void onRemoveKeyClick() {
		if (!pins.isEmpty()) {
			pins.remove(pins.size() - 1);
			syncPinMask();
		}
	}

	private void onNumberKeyClick(View btnNumberView) {
		// Once six digits are entered further presses are ignored, and a button that is not a
		// TextView adds nothing.
		if (pins.size() == 6) return;
		if (btnNumberView instanceof TextView) {
			pins.add(((TextView) btnNumberView).getText().toString());
			syncPinMask();
			checkPin();
		}
	}

	private void syncPinMask() {
		for (int i = 0; i < binding.lytPinMask.getChildCount(); i++) {
			// Dot i is active when i is below the digit count; with 2 digits, dots 0 and 1 light
			// up.
			binding.lytPinMask.getChildAt(i).setActivated(i <= pins.size() - 1);
		}
	}

	private void checkPin() {
		if (this.pins.size() == 6) {
			// Digits are joined in entry order, for example 1 through 6 becomes "123456". The
			// environment is converted from the ordinal of the SimfonieBase environment.
			String pin = String.join("", pins);
			String encryptedPin = SimfoniePinUtilities.INSTANCE.pinToMD5WithSaltWithTSAndRSA(pin, Environment.Companion.convertSimfonieEnvironmentToEncryptionEnvironment(SimfonieBase.INSTANCE.getEnvironment().ordinal()));
			onPinCodeEntered(encryptedPin);
		}
	}

	public void clearPassword() {
		onClearKeyClick();
	}

	protected void onPinCodeEntered(String pinCode) {}

	public void showError(String message) {
		Animation shakingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.wrong_pin_shaking);
		// The shake starts 250 ms later and is skipped if the view was destroyed in the meantime.
		// The entered digits are not cleared here.
		binding.lytPinMask.postDelayed(() -> {
			if (binding != null) binding.lytPinMask.startAnimation(shakingAnimation);
		}, 250);
	}
}
