/*
 * Pays a KHQR code end to end. khqr builds an EMV tag-length-value payload closed by a CRC.
 * paymentScreenFor hands it to the scanner screen as an extra and builds the QrPaymentActivity
 * that the scanner starts. The test then checks the receiver shown, pays, hands back a PIN result
 * and checks both balances.
 */
package com.lorsatra.app.android.v3.module.payment.qr;

import static com.lorsatra.app.android.v3.module.JobSteps.DARA;
import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * A scanned KHQR code (handed in as the scanner's deep link does; the camera is a device) is verified at
 * the server, paid from the wallet with the PIN, and the money reaches the receiver.
 */
@RunWith(AppTestRunner.class)
public class QrPaymentFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // Granted in setup, ahead of paymentScreenFor opening the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scanVerifyAndPayDarasCode() throws Exception {
        // Both balances are captured first; the payer should lose 1.5 and the receiver gain 1.5,
        // the amount encoded in the code.
        double sokha = balance(SOKHA, "USD"), dara = balance(DARA, "USD");
        Activity payment = paymentScreenFor(khqr(DARA, "Dara Kim", "1.5"));
        assertTrue(((TextView) payment.findViewById(R.id.txtReceiverName)).getText().toString().contains("Dara"));
        // the receiver's number, not the payer's own
        assertTrue(((TextView) payment.findViewById(R.id.txtReceiverIdentifier)).getText().toString().contains("98765432"));
        until("the wallets did not load", () -> payment.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        View button = payment.findViewById(R.id.btnPrimary);
        until("the button stayed off", button::isEnabled);
        button.performClick();

        Intent pin = next(PinInputActivity.class);
        // The PIN screen is not run: its result is handed straight to the payment screen, with the
        // PIN in the EXTRA_PIN extra, for the same Intent that was started.
        shadowOf(payment).receiveResult(pin, Activity.RESULT_OK, new Intent().putExtra(PinInputActivity.EXTRA_PIN, "123456"));

        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(sokha - 1.5, balance(SOKHA, "USD"), 0.001);
        assertEquals(dara + 1.5, balance(DARA, "USD"), 0.001);
    }

    private static Activity paymentScreenFor(String code) throws Exception {
        // The code travels in the "qr" extra, so no camera frame is needed.
        Intent scan = ScanQrCodeV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication()).putExtra("qr", code);
        // Set up only so that it starts the payment screen; the scanner activity itself is not
        // kept.
        Robolectric.buildActivity(ScanQrCodeV2Activity.class, scan).setup();
        return Robolectric.buildActivity(QrPaymentActivity.class, next(QrPaymentActivity.class)).setup().get();
    }

    /** A KHQR code (EMV tag-length-value, CRC-16/CCITT in tag 63) for a wallet of this bank, with an amount in USD. */
    private static String khqr(String msisdn, String name, String amount) {
        StringBuilder s = new StringBuilder();
        // Each field is the tag, a two-digit decimal length, then the value; for example tag 59
        // with "Dara Kim" (8 characters) becomes 5908Dara Kim.
        tlv(s, "00", "01");
        tlv(s, "01", "12");
        // Tag 29 nests its own TLV: subtag 00 holding the receiver's number plus "@wallet" is
        // built in a separate builder, then wrapped as the value of 29.
        tlv(s, "29", tlv(new StringBuilder(), "00", msisdn + "@wallet").toString());
        tlv(s, "52", "5999");
        tlv(s, "53", "840");
        tlv(s, "54", amount);
        tlv(s, "58", "KH");
        tlv(s, "59", name);
        tlv(s, "60", "Phnom Penh");
        // The CRC tag 63 and its length 04 are appended before the checksum is computed, so the
        // CRC covers them; only the four hex digits follow.
        s.append("6304");
        // CRC-16 with a start value of 0xFFFF and polynomial 0x1021, processed most significant
        // bit first, with no final XOR.
        int crc = 0xFFFF;
        for (byte b : s.toString().getBytes(StandardCharsets.UTF_8)) {
            // Each byte, taken unsigned, is XORed into the high eight bits of the register before
            // its eight shift steps.
            crc ^= (b & 0xFF) << 8;
            // When the top bit is set, the shifted register is XORed with 0x1021; the & 0xFFFF
            // keeps it to 16 bits, since an int shift would carry past them.
            for (int i = 0; i < 8; i++) crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
        }
        // Written as four uppercase hex digits with leading zeros; for example 0x0A3F gives 0A3F.
        return s + String.format("%04X", crc & 0xFFFF);
    }

    private static StringBuilder tlv(StringBuilder s, String tag, String value) {
        // The length counts chars, not UTF-8 bytes, and %02d yields two digits only for values
        // under 100 characters, so values must stay shorter than that.
        return s.append(tag).append(String.format("%02d", value.length())).append(value);
    }
}
