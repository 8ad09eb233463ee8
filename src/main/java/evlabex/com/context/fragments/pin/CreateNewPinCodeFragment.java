/*
 * Runs a two-step create-and-confirm PIN flow on top of PinCodeFragment's entry UI. The first
 * entry is kept and the prompt switches to confirmation. The second entry is compared: a match
 * sends the first PIN as the "pin-code" extra of a local "pin-code-broadcast", while a mismatch
 * clears both entries and shows an alert.
 */
package evlabex.com.context.fragments.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import evlabex.com.simfonie.R;

public class CreateNewPinCodeFragment extends PinCodeFragment {

    /**
     * An empty string, not null, marks a step as not yet entered.
     */
    private String firstPinCode = "", secondPinCode = "";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUserMessage(getString(R.string.enter_new_pin_code), getString(R.string.pin_v2_register_text));
        showPasswordHint();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears only the entries; the prompt text that savePinCode set is not restored here.
        firstPinCode = "";
        secondPinCode = "";
    }

    @Override
    protected void onPinCodeEntered(@NonNull String pinCode) {
        savePinCode(pinCode);

        // Example: 1234 then 1234 broadcasts, and 1234 then 4321 resets. After only the first
        // entry, neither branch runs.
        if (confirmPinEntered() && pinCodesMatch()) {
            broadcastPinEntered();
        } else if (confirmPinEntered()) {
            reset();
            showAlertDialog(R.string.your_pin_does_not_match);
        }
    }

    private void savePinCode(@NonNull String pinCode) {
        // If pinCode is empty, firstPinCode stays empty, so the next entry again counts as the
        // first.
        if (firstPinCode.isEmpty()) {
            firstPinCode = pinCode;
            clearPassword();
            setUserMessage(getString(R.string.confirm_pin_code), getString(R.string.pin_v2_register_confirm_text));
        } else {
            secondPinCode = pinCode;
        }
    }

    private void reset() {
        firstPinCode = "";
        secondPinCode = "";
        clearPassword();
        setUserMessage(getString(R.string.enter_new_pin_code), getString(R.string.pin_v2_register_text));
    }

    private boolean confirmPinEntered() {
        return !secondPinCode.isEmpty();
    }

    private boolean pinCodesMatch() {
        return firstPinCode.equals(secondPinCode);
    }

    private void broadcastPinEntered() {
        Intent intent = new Intent("pin-code-broadcast");
        intent.putExtra("pin-code", firstPinCode);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
