package com.lorsatra.app.android.ui.activity.me;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.reflect.TypeToken;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;
import com.lorsatra.app.android.ui.activity.account.CloseAccountSuccessActivity;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PEnquiryActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import evlabex.com.context.activities.SendMoneyWalletToWalletSubscriberRequest;

/**
 * Job 13: once Sokha has sent all her money to Dara (the app's own transfer), she closes her account from Settings
 * with a reason and the PIN; the success screen clears the session and leads to Welcome.
 */
@RunWith(AppTestRunner.class)
public class CloseAccountTest {
    @Test
    public void closeTheEmptiedAccount() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        sendAllToDara(false, "250.00");
        sendAllToDara(true, "500000");
        assertEquals(0, balance(SOKHA, "USD") + balance(SOKHA, "KHR"), 0.001);

        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = homeScreen.get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.setting);
        SignIn.idle(500);
        home.findViewById(R.id.const_lay_close_account).performClick();
        Intent closing = next(CloseAccountActivity.class);
        // Close account covers Home, which stops, as on a device: its Settings tab reads the same PIN keys while started.
        homeScreen.pause().stop();
        Activity close = Robolectric.buildActivity(CloseAccountActivity.class, closing).setup().get();
        close.findViewById(R.id.cb_reason_2).performClick();
        close.findViewById(R.id.btn_close_account).performClick();

        Activity pin = Robolectric.buildActivity(PinInputActivity.class, next(PinInputActivity.class)).setup().get();
        press(pin.findViewById(R.id.tblKeys), "123456");

        Activity done = Robolectric.buildActivity(CloseAccountSuccessActivity.class, next(CloseAccountSuccessActivity.class)).setup().get();
        assertTrue("the session token stayed", TextUtils.isEmpty(Utils.getToken(done)));
        done.findViewById(R.id.btn_close_account).performClick();
        next(WelcomeActivity.class);
    }

    /** Job 25's screens: the whole amount from the USD (or KHR) wallet to Dara, with the PIN. */
    private static void sendAllToDara(boolean khr, String amount) throws Exception {
        Activity enquiry = Robolectric.buildActivity(P2PEnquiryActivity.class,
                P2PEnquiryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("98765432");
        enquiry.findViewById(R.id.btnPrimary).performClick();
        Activity transfer = Robolectric.buildActivity(P2PTransferActivity.class, next(P2PTransferActivity.class)).setup().get();
        // The source card shows at once; its balance only once the wallet list is in.
        until("the wallets did not load", () -> ((TextView) transfer.findViewById(R.id.txtSourceWalletBalance)).length() > 0);
        if (khr) {
            transfer.findViewById(R.id.txtChooseSourceWallet).performClick();
            Intent choose = next(WalletSelectionActivity.class);
            Activity selection = Robolectric.buildActivity(WalletSelectionActivity.class, choose).setup().get();
            RecyclerView list = selection.findViewById(R.id.recyclerView);
            until("no wallets to choose", () -> list.getChildCount() == 2);
            List<CustomerLorsaTraWallet> offered = GsonProvider.getShared().fromJson(choose.getStringExtra("walletListJson"),
                    new TypeToken<List<CustomerLorsaTraWallet>>() { }.getType());
            list.getChildAt("KHR".equals(offered.get(0).isoCurrencyCode) ? 0 : 1).performClick();
            shadowOf(transfer).receiveResult(choose, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        }
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText(amount);
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the fee enquiry did not enable the button", button::isEnabled);
        button.performClick();
        authorise(transfer, next(SendMoneyWalletToWalletSubscriberRequest.class));
        next(PaymentSuccessActivity.class);
    }
}
