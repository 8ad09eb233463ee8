/*
 * Buys a game item for a player and checks the screens and the wallet along the way. The game list
 * is opened directly through GameProductListActivity's newIntent. The detail screen is built from
 * the intent JobSteps.next returns, and player fields are found by their tags. A confirm dialog
 * appears after the player lookup. The passcode screen is skipped by feeding its result back to
 * the detail screen. The test ends on the success screen and compares the USD balance taken before
 * and after.
 */
package com.lorsatra.app.android.activity.game;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.passcode.PasscodeActivity;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A game's item bought for a player id, paid from the USD wallet with the PIN, up to the success screen. */
@RunWith(AppTestRunner.class)
public class GameTopUpFlowTest {
    @Test
    public void topUpAPlayer() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // This is the balance before buying, compared at 505.
        double usd = balance(SOKHA, "USD");

        Activity games = Robolectric.buildActivity(GameProductListActivity.class,
                GameProductListActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "201", "Wallet Code")).setup().get();
        // The list loads in the background, so the test waits until a clickable view shows
        // "DIAMOND".
        until("no games", () -> SignIn.clickable(games.findViewById(R.id.recyclerView), "DIAMOND") != null);
        SignIn.clickable(games.findViewById(R.id.recyclerView), "DIAMOND").performClick();

        Activity product = Robolectric.buildActivity(GameProductDetailActivity.class, next(GameProductDetailActivity.class)).setup().get();
        ViewGroup fields = product.findViewById(R.id.lytTopupFields);
        // The detail screen adds its player fields at runtime, so the test waits for both fields
        // and for the item to appear.
        until("no player fields", () -> fields.getChildCount() == 2 && SignIn.clickable(product.findViewById(R.id.recyclerView), "86 Diamonds") != null);
        SignIn.clickable(product.findViewById(R.id.recyclerView), "86 Diamonds").performClick();
        ((EditText) fields.findViewWithTag("userId")).setText("55667788");
        ((EditText) fields.findViewWithTag("zoneId")).setText("2101");
        product.findViewById(R.id.btnPrimary).performClick();

        // The confirm dialog is only shown once the player lookup answers.
        until("the player was not looked up", () -> confirmDialog(product) != null);
        confirmDialog(product).requireDialog().findViewById(R.id.btnConfirm).performClick();
        Intent pin = next(PasscodeActivity.class);
        // The result mimics the passcode screen returning OK, with the PIN under the "value"
        // extra.
        shadowOf(product).receiveResult(pin, Activity.RESULT_OK, new Intent().putExtra("value", "123456"));

        Activity success = Robolectric.buildActivity(GameItemPurchaseSuccessActivity.class,
                next(GameItemPurchaseSuccessActivity.class)).setup().get();
        // The success screen fills in asynchronously, so the test waits for the player id to
        // appear in its text.
        until("the success screen shows no player", () -> SignIn.shown(success.getWindow().getDecorView()).contains("55667788"));
        // The test expects the purchase to take exactly 1.50 from the USD wallet, within 0.001.
        assertEquals(usd - 1.50, balance(SOKHA, "USD"), 0.001);
    }

    /**
     * Returns null until a fragment tagged ConfirmDialogFragment is attached.
     */
    private static DialogFragment confirmDialog(Activity screen) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
    }
}
