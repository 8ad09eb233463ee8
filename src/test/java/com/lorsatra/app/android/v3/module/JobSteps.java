package com.lorsatra.app.android.v3.module;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PEnquiryActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletSelectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import evlabex.com.api.SimfoniePaymentInstruments;
import evlabex.com.context.activities.SendMoneyWalletToWalletSubscriberRequest;
import evlabex.com.context.fragments.pin.PinCodeV3Fragment;
import evlabex.com.simfonie.encryption.SimfoniePinUtilities;
import evlabex.com.simfonie.encryption.enums.Environment;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.api.SimfoniePaymentInstruments.SimfoniePaymentInstrument;

/** Steps the job tests share: the login that LoginFlowTest takes, waiting for the stand-in, balances. */
public final class JobSteps {
    public static final String SOKHA = "85512345678";
    public static final String DARA = "85598765432";

    private JobSteps() {
    }

    /** Logs Sokha in through the login screens, as LoginFlowTest does. */
    public static void logIn() throws InterruptedException {
        SignIn.asSokha();
    }

    /** Pays the amount in USD to a phone number through the P2P screens and the PIN, up to the success screen. */
    public static void sendToPhone(String localNumber, String amount) throws Exception {
        sendToPhone(localNumber, "USD", amount);
    }

    /** The same from the wallet of that currency, chosen on the wallet selection screen unless it is USD. */
    public static void sendToPhone(String localNumber, String currency, String amount) throws Exception {
        Activity enquiry = Robolectric.buildActivity(P2PEnquiryActivity.class,
                P2PEnquiryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText(localNumber);
        enquiry.findViewById(R.id.btnPrimary).performClick();
        Activity transfer = Robolectric.buildActivity(P2PTransferActivity.class, next(P2PTransferActivity.class)).setup().get();
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        if (!"USD".equals(currency)) {
            // The source card shows at once; its balance only once the wallet list is in.
            until("no wallet balance", () -> ((TextView) transfer.findViewById(R.id.txtSourceWalletBalance)).length() > 0);
            chooseSourceWallet(transfer, currency);
        }
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText(amount);
        View pay = transfer.findViewById(R.id.btnPrimary);
        until("the fee enquiry did not enable the button", pay::isEnabled);
        pay.performClick();
        authorise(transfer, next(SendMoneyWalletToWalletSubscriberRequest.class));
        next(PaymentSuccessActivity.class);
    }

    /** Chooses the source wallet of that currency on the payment screen's wallet selection; the selection screen. */
    public static Activity chooseSourceWallet(Activity payment, String currency) throws InterruptedException {
        payment.findViewById(R.id.txtChooseSourceWallet).performClick();
        Intent choose = next(WalletSelectionActivity.class);
        Activity selection = Robolectric.buildActivity(WalletSelectionActivity.class, choose).setup().get();
        RecyclerView list = selection.findViewById(R.id.recyclerView);
        until("no wallets to choose", () -> list.getChildCount() == 2);
        List<CustomerLorsaTraWallet> offered = GsonProvider.getShared().fromJson(choose.getStringExtra("walletListJson"),
                new TypeToken<List<CustomerLorsaTraWallet>>() { }.getType());
        list.getChildAt(currency.equals(offered.get(0).isoCurrencyCode) ? 0 : 1).performClick();
        shadowOf(payment).receiveResult(choose, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        return selection;
    }

    /** Presses the digits on a PIN screen's key pad (the app's and the SDK's: rows of cells that each hold a key). */
    public static void press(TableLayout keys, String digits) {
        for (char digit : digits.toCharArray()) {
            key(keys, String.valueOf(digit)).performClick();
        }
    }

    private static View key(TableLayout keys, String digit) {
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (!(keys.getChildAt(i) instanceof TableRow row)) continue;
            for (int j = 0; j < row.getChildCount(); j++) {
                View cell = ((ViewGroup) row.getChildAt(j)).getChildAt(0);
                if (cell instanceof TextView text && digit.contentEquals(text.getText())) return cell;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    /** A finger's tap on the middle of the view, given to its window; the click it posts runs. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what);
    }

    public static Intent next(Class<? extends Activity> activity) throws InterruptedException {
        return next(activity.getName());
    }

    /** The next started activity of that class; others started meanwhile are passed over. */
    public static Intent next(String activity) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        until(activity + " did not start", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && activity.equals(intent.getComponent().getClassName())) {
                    found.set(intent);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /**
     * Authorises a payment on the SDK's PIN screen: the PIN goes out as the pad's fragment sends a full entry,
     * encrypted by the SDK and broadcast to the PIN screen, which then sends the request.
     */
    public static void sendPin(Activity pinScreen, String digits) {
        String encrypted = SimfoniePinUtilities.INSTANCE.pinToMD5WithSaltWithTSAndRSA(digits,
                Environment.Companion.convertSimfonieEnvironmentToEncryptionEnvironment(
                        SimfonieBase.INSTANCE.getEnvironment().ordinal()));
        LocalBroadcastManager.getInstance(pinScreen).sendBroadcast(
                new Intent(PinCodeV3Fragment.PIN_CODE_BROADCAST).putExtra(PinCodeV3Fragment.KEY_PIN_CODE, encrypted));
    }

    /** Opens the SDK's PIN screen that the payment screen asked for, authorises with Sokha's PIN, hands its result back. */
    public static void authorise(Activity payment, Intent pinIntent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(pinIntent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, pinIntent).setup();
        Activity pin = controller.get();
        sendPin(pin, "123456");
        until("the PIN screen did not close", pin::isFinishing);
        closed(controller);
        shadowOf(payment).receiveResult(pinIntent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }

    /**
     * Takes a finished screen through to destroyed, as the device does: the SDK's PIN screens listen for the PIN
     * broadcast until they pause, and a stale one would pay again.
     */
    public static void closed(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    /** The balance of a subscriber's wallet in that currency, as the payments server holds it (a SOAP call). */
    public static double balance(String msisdn, String currency) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<SimfoniePaymentInstrument[]> wallets = new AtomicReference<>();
        SimfoniePaymentInstruments.with(activity).getSubscriberWallets(msisdn, (response, instruments) ->
                wallets.set(instruments == null ? new SimfoniePaymentInstrument[0] : instruments));
        until("no wallets from the payments server", () -> wallets.get() != null);
        for (SimfoniePaymentInstrument wallet : wallets.get()) {
            if (wallet != null && currency.equals(String.valueOf(wallet.balance.currency))) return wallet.balance.amount;
        }
        throw new AssertionError("no " + currency + " wallet for " + msisdn);
    }
}
