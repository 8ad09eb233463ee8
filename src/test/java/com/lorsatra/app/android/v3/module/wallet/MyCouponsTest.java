/*
 * Two tests of the coupon screens against StandInServer, each logging in first. One reads the
 * shown text to check the tab labels and their order, and that selection moves from Claimed to
 * Redeemed on a tap. The other opens the first claimed coupon, starts a transfer and enters a
 * phone number on the query screen. It passes that screen's result back to the coupon screen by
 * hand, confirms the dialog and expects the success screen to start.
 */
package com.lorsatra.app.android.v3.module.wallet;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.coupon.ClaimedCouponDetailsActivity;
import com.lorsatra.app.android.ui.activity.coupon.CouponTransferSuccessActivity;
import com.lorsatra.app.android.ui.activity.coupon.query.QueryWithPhoneNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * My coupons shows its status tabs, Claimed first; a tap on another tab selects it. A claimed coupon is
 * transferred to a friend by phone number.
 */
@RunWith(AppTestRunner.class)
public class MyCouponsTest {
    @Test
    public void tabsShowAndSwitch() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        SignIn.idle(500);
        View root = coupons.getWindow().getDecorView();
        String shown = SignIn.shown(root);
        // The expected run has the four labels separated by newlines, so it checks that they are
        // all shown and in this order.
        assertTrue(shown, shown.contains("Claimed\nRedeemed\nExpired\nAll"));
        View claimed = coupons.findViewById(R.id.txtClaimed);
        assertTrue(claimed.isSelected());

        // The tab is found by its label text and then clicked.
        SignIn.clickable(root, "Redeemed").performClick();
        SignIn.idle(500);
        assertTrue(coupons.findViewById(R.id.txtRedeemed).isSelected());
        // Selection moves: Claimed must lose it when Redeemed gains it.
        assertFalse(claimed.isSelected());
    }

    @Test
    public void transferACouponToDara() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // getChildCount counts rows laid out, so a non-zero count means a row exists to click.
        until("no claimed coupon", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();

        Activity coupon = Robolectric.buildActivity(ClaimedCouponDetailsActivity.class, next(ClaimedCouponDetailsActivity.class)).setup().get();
        coupon.findViewById(R.id.buttonTransfer).performClick();
        // The query intent is kept because receiveResult below needs the intent that started the
        // request.
        Intent query = next(QueryWithPhoneNumberActivity.class);
        Activity phone = Robolectric.buildActivity(QueryWithPhoneNumberActivity.class, query).setup().get();
        ((EditText) phone.findViewById(R.id.textInputEditText)).setText("98765432");
        phone.findViewById(R.id.buttonNext).performClick();
        until("Dara was not found", phone::isFinishing);
        // Robolectric does not deliver one activity's result to another, so the phone screen's
        // result code and intent are passed to the coupon screen here.
        shadowOf(coupon).receiveResult(query, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        until("no confirmation", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog might be an older one, so it must also be showing and contain the
            // got-it button.
            return d != null && d.isShowing() && d.findViewById(R.id.btn_got_it) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_got_it).performClick();
        // The returned intent is unused; the call is there to expect that the success screen was
        // started.
        next(CouponTransferSuccessActivity.class);
    }
}
