/*
 * Shows a PIN entry screen that also describes what is being confirmed, using a PinInputUiModel
 * passed in the arguments by newInstance. onCreate reads the model and onViewCreated fills the
 * binding from it. Each entered PIN is sent as a local "pin-code-broadcast" with the PIN in
 * "pin-code". Without the argument the labels keep their layout defaults, but PIN entry still
 * broadcasts.
 */
package evlabex.com.context.fragments.pin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.squareup.picasso.Picasso;

import evlabex.com.model.pin.PinInputUiModel;

public class GetPinCodeV3Fragment extends PinCodeV3Fragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    public static final String UI_MODEL = "ui_model";

    private PinInputUiModel uiModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The cast expects the value that newInstance stored. Any other Serializable under
            // this key throws ClassCastException.
            uiModel = (PinInputUiModel) args.getSerializable(UI_MODEL);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipping this when no model arrived keeps bindReceiver from dereferencing a null
        // uiModel.
        if (uiModel != null) {
            bindReceiver();
        }
    }

    @Override
    protected void onPinCodeEntered(@NonNull String pinCode) {
        broadcastPinEntered(pinCode);
    }

    private void broadcastPinEntered(@NonNull String pinCode) {
        Intent intent = new Intent("pin-code-broadcast");
        intent.putExtra("pin-code", pinCode);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    public static GetPinCodeV3Fragment newInstance(@NonNull PinInputUiModel uiModel) {
        GetPinCodeV3Fragment fragment = new GetPinCodeV3Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UI_MODEL, uiModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindReceiver() {
        binding.txtMessage.setText(uiModel.message);
        binding.txtAmount.setText(uiModel.amountStr);
        binding.txtToLabel.setText(uiModel.toStr);

        // A null or empty fee removes the fee view instead of showing blank text.
        if (TextUtils.isEmpty(uiModel.feeStr)) {
            binding.txtFee.setVisibility(View.GONE);
        } else {
            binding.txtFee.setText(uiModel.feeStr);
        }

        // imageUrl may hold a local drawable resource id instead of a URL
        Integer receiverImageLocalResId = parseIntegerOrNull(uiModel.imageUrl);
        // A numeric string such as "42" is used as a resource id. Text that fails to parse goes to
        // Picasso instead.
        if (receiverImageLocalResId != null) {
            binding.imgReceiver.setImageResource(receiverImageLocalResId);
        } else {
            // A null or blank URL is passed as null, so Picasso shows the placeholder without
            // making a request.
            Picasso.get()
                    .load(uiModel.imageUrl == null || uiModel.imageUrl.trim().isEmpty() ? null : uiModel.imageUrl)
                    .placeholder(uiModel.imagePlaceholder)
                    .error(uiModel.imagePlaceholder)
                    .into(binding.imgReceiver);
        }

        // The second image is optional; when it is absent, its view is removed from the layout.
        if (!TextUtils.isEmpty(uiModel.imageUrl2)) {
            Picasso.get()
                    .load(uiModel.imageUrl2)
                    .into(binding.imgReceiver2);
        } else {
            binding.imgReceiver2.setVisibility(View.GONE);
        }

        binding.txtReceiverLabel.setText(uiModel.receiverInfoLabel);
        binding.txtReceiverValue.setText(uiModel.receiverInfoValue);
    }

    /**
     * Returns null for null, empty or non-numeric text such as "12a", so the caller treats any
     * non-integer as a URL.
     */
    private Integer parseIntegerOrNull(String stringInt) {
        if (TextUtils.isEmpty(stringInt)) {
            return null;
        } else {
            try {
                return Integer.parseInt(stringInt);
            } catch (NumberFormatException nfe) {
                return null;
            }
        }
    }
}
