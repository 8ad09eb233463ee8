/*
 * Asks for an existing PIN and forwards every entry, unchecked, as the "pin-code" extra of a local
 * "pin-code-broadcast". It shows no hint and keeps no state between entries.
 */
package evlabex.com.context.fragments.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import evlabex.com.simfonie.R;

public class GetPinCodeFragment extends PinCodeFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUserMessage(getString(R.string.enter_your_pin_code), getString(R.string.pin_v2_intro_text));
        hidePasswordHint();
    }

    @Override
    protected void onPinCodeEntered(@NonNull String pinCode) {
        broadcastPinEntered(pinCode);
    }

    private void broadcastPinEntered(@NonNull String pinCode) {
        Intent intent = new Intent("pin-code-broadcast");
        intent.putExtra("pin-code", pinCode);
        // requireContext throws IllegalStateException when the fragment is detached, rather than
        // passing null on.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
