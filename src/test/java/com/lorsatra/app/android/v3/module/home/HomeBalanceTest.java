/*
 * Checks that Home's balance and its buttons respond to the customer, after signing in and
 * building Home. The first test waits for the balances to load while still masked, then clicks the
 * eye and the currency switch. The second sends real touch events through the window, so a view
 * lying over a button would take the tap instead of it.
 */
package com.lorsatra.app.android.v3.module.home;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.touch;
import static com.lorsatra.app.android.v3.module.JobSteps.until;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.pay.PaymentTypesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Home's balances start masked; the first tap on the eye shows them, the first on the currency switch the KHR one. */
@RunWith(AppTestRunner.class)
public class HomeBalanceTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void firstTapOnTheEyeShowsTheBalance() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.tvBalance);
        // Both conditions are required so that the eye is tapped only once a real balance sits
        // behind the mask; tapping earlier could show an empty value.
        until("the wallets did not load", () -> Utils.getUsdWalletBalance(home) > 0 && "****".contentEquals(balance.getText()));
        home.findViewById(R.id.imgHide).performClick();
        // Any run of digits with commas or dots, such as "1,234.50", counts as shown; "****" does
        // not.
        until("the balance is still masked: " + balance.getText(), () -> balance.getText().toString().matches("[0-9][0-9,.]*"));
        TextView currency = home.findViewById(R.id.tv_currency);
        home.findViewById(R.id.switchCurrency).performClick();
        until("the currency switch left " + currency.getText(), () -> "KHR".contentEquals(currency.getText()));
    }

    /** Once the search bar is closed, Home's Add favourite still opens the payment types to pick one from. */
    @Test
    public void addFavouriteOpensAfterTheSearchIsClosed() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View add = home.findViewById(R.id.btAddNewFav);
        until("no Add favourite", add::isShown);
        // touch is used instead of performClick so that hit-testing in the window decides which
        // view gets the tap.
        touch(home.findViewById(R.id.tvSearch));
        View close = home.findViewById(R.id.img_btn_close);
        until("the search bar did not open", close::isShown);
        touch(close);
        until("the search bar did not close", add::isShown);
        // Scrolls the button fully into view first; otherwise its middle could lie outside the
        // window and the touch would miss it.
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        touch(add);
        // next fails after its polling runs out if the payment types screen never starts.
        next(PaymentTypesActivity.class);
    }
}
