/*
 * Registration variant of the create-and-confirm flow: the user enters a password twice, a
 * mismatch resets with an alert, and a match broadcasts on the local "pin-code-broadcast" action.
 * The broadcast carries the value returned by SimfoniePinUtilities.mD5PinWithSaltToAddTSAndRSA for
 * the current environment, not the raw entry. Entries are not cleared on pause. Before the view is
 * built it may hide the RegistrationActivity toolbar, and after creation it enables back-key
 * dismissal.
 */
package evlabex.com.context.fragments.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import evlabex.com.context.activities.RegistrationActivity;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.encryption.SimfoniePinUtilities;
import evlabex.com.simfonie.encryption.enums.Environment;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;

public class GetRegisterPinCodeFragment extends PinCodeFragment {
    /**
     * Public so receivers can register for the same action; its value equals the literal used by
     * the other PIN fragments.
     */
    public static final String PIN_CODE_BROADCAST = "pin-code-broadcast";

    private String firstPinCode = "", secondPinCode = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is inflated, since it needs only the host activity and not this
        // fragment's view.
        manageToolbar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUserMessage(getString(R.string.create_your_password), getString(R.string.pin_v2_register_text));
        showPasswordHint();
        enableDismissalBackKey();
    }

    @Override
    protected void onPinCodeEntered(@NonNull String pinCode) {
        savePinCode(pinCode);

        // The first entry is only stored. A matching second entry broadcasts, and a differing one
        // resets to the first step.
        if (confirmPinEntered() && pinCodesMatch()) {
            broadcastPinEntered();
        } else if (confirmPinEntered()) {
            reset();
            showAlertDialog(R.string.your_password_does_not_match);
        }
    }

    private void manageToolbar() {
        // The toolbar is hidden only when all three hold: a context is attached, compatibility is
        // VERSION2, and the host is a RegistrationActivity. Otherwise nothing changes.
        if (getContext() != null
                && SimfonieBase.INSTANCE.getCompatibility() == Compatibility.VERSION2
                && getActivity() != null
                && getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).hideToolbar();
        }
    }

    private void savePinCode(@NonNull String pinCode) {
        if (firstPinCode.isEmpty()) {
            firstPinCode = pinCode;
            clearPassword();
            setUserMessage(getString(R.string.confirm_your_password), getString(R.string.pin_v2_register_confirm_text));
        } else {
            secondPinCode = pinCode;
        }
    }

    /**
     * Restores the initial create prompt, so the next entry is again treated as the first.
     */
    private void reset() {
        firstPinCode = "";
        secondPinCode = "";
        clearPassword();
        setUserMessage(getString(R.string.create_your_password), getString(R.string.pin_v2_register_text));
    }

    private boolean confirmPinEntered() {
        return !secondPinCode.isEmpty();
    }

    private boolean pinCodesMatch() {
        return firstPinCode.equals(secondPinCode);
    }

    private void broadcastPinEntered() {
        Intent intent = new Intent(PIN_CODE_BROADCAST);
        // The environment is passed by its enum ordinal, so reordering the environment constants
        // would change which encryption environment is chosen.
        intent.putExtra("pin-code", SimfoniePinUtilities.INSTANCE.mD5PinWithSaltToAddTSAndRSA(firstPinCode,
                Environment.Companion.convertSimfonieEnvironmentToEncryptionEnvironment(SimfonieBase.INSTANCE.getEnvironment().ordinal())));
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
