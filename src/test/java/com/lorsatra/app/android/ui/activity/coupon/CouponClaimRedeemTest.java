package com.lorsatra.app.android.ui.activity.coupon;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.ApiData;
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity;
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsTest;
import com.lorsatra.app.android.v3.module.wallet.CouponActivity;
import com.lorsatra.app.android.v3.module.wallet.CashbackAndCouponViewModel;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;

/**
 * A free coupon of a place is claimed and shows in My coupons; its code shown to the merchant,
 * the customer confirms the redemption and the coupon moves to the redeemed ones. A paid coupon is bought from the USD
 * wallet with the PIN.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // one stand-in for the class: the free coupon is claimed and redeemed first
public class CouponClaimRedeemTest {
    @Test
    public void claimAFreeCouponThenRedeemIt() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity place = PlaceDetailsTest.openPlace();
        RecyclerView packs = place.findViewById(R.id.recycler_view_deals_coupons);
        until("the place shows no coupons", () -> packs.getChildCount() > 0);
        packs.getChildAt(0).findViewById(R.id.view_clickable).performClick();   // the nearest: this place's own

        Activity details = Robolectric.buildActivity(CouponDetailsActivity.class, next(CouponDetailsActivity.class)).setup().get();
        details.findViewById(R.id.btn_claim).performClick();
        press(R.id.btn_got_it);                      // claim it: yes
        until("the claim did not succeed", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay_single) == null);
        press(R.id.btn_got_it);                      // claimed: to My coupons

        Activity mine = Robolectric.buildActivity(CouponActivity.class, next(CouponActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        until("the coupon is not in My coupons", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();           // the newest

        Activity coupon = Robolectric.buildActivity(ClaimedCouponDetailsActivity.class, next(ClaimedCouponDetailsActivity.class)).setup().get();
        assertTrue(SignIn.shown(coupon.getWindow().getDecorView()).contains("Free croissant"));
        TextView code = coupon.findViewById(R.id.tv_bar_code_number);
        until("no code to show the merchant", () -> code.length() > 0);
        // The merchant scans the code: the backend asks the customer (a COUPON_REDEEM push, as the messaging service hands it on).
        LocalBroadcastManager.getInstance(coupon).sendBroadcast(new Intent("int_custom_action_bc_qr_redeem")
                .putExtra("int_data_obj", "{\"type\":\"COUPON_REDEEM\",\"status\":\"CONFIRMATION_REQUIRED\"}"));
        press(R.id.btn_got_it);                      // redeem it: confirm

        // My coupons' Redeemed tab asks for the redeemed coupons (the tab itself is not in the screen's layout yet),
        // again until the backend has taken the confirmation.
        CashbackAndCouponViewModel redeemedTab = new CashbackAndCouponViewModel();
        until("the coupon was not redeemed", () -> {
            ApiData<CouponClaimedListResponse.Response> got = redeemedTab.getCouponsApiData().getValue();
            if (got != null && got.getStatus() == ApiData.Status.SUCCESS && !got.getData().couponList.isEmpty()) return true;
            if (got == null || got.getStatus() != ApiData.Status.PROCESSING) redeemedTab.fetchClaimedCoupons("REDEEMED", 0);
            return false;
        });
        List<Coupon> redeemed = redeemedTab.getCouponsApiData().getValue().getData().couponList;
        assertEquals(1, redeemed.size());
        assertEquals("Free croissant", redeemed.get(0).couponPack.name);
        assertEquals("REDEEMED", redeemed.get(0).couponStatus.name);
    }

    @Test
    public void payForACouponFromTheUsdWallet() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        double before = balance(SOKHA, "USD");
        RecyclerView packs = PlaceDetailsTest.openPlace().findViewById(R.id.recycler_view_deals_coupons);
        until("the place shows no paid coupon", () -> packs.getAdapter().getItemCount() > 1);
        packs.scrollToPosition(1);                   // beside this place's own: "USD 2 off lunch"
        until("the paid coupon is not shown", () -> packs.findViewHolderForAdapterPosition(1) != null);
        packs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_clickable).performClick();

        Activity details = Robolectric.buildActivity(CouponDetailsActivity.class, next(CouponDetailsActivity.class)).setup().get();
        details.findViewById(R.id.btn_claim).performClick();
        Activity claim = Robolectric.buildActivity(CouponClaimSelectWalletActivity.class,
                next(CouponClaimSelectWalletActivity.class)).setup().get();
        View pay = claim.findViewById(R.id.buttonNext);
        until("the USD wallet was not offered", pay::isEnabled);   // the USD wallet comes first
        pay.performClick();
        press(R.id.btn_got_it);                      // from the USD wallet: confirm
        authorise(claim, next(SimfonieRequestWIthPinActivity.class));
        until("the claim did not succeed", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay_single) == null);
        press(R.id.btn_got_it);                      // claimed: to My coupons
        assertEquals(before - 2, balance(SOKHA, "USD"), 0.001);
        Activity mine = Robolectric.buildActivity(CouponActivity.class, next(CouponActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        until("the coupon is not in My coupons", () -> list.getAdapter().getItemCount() == 2);
    }

    /** Presses a button of the dialog shown last, once it shows. */
    private static void press(int button) throws InterruptedException {
        until("no dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(button) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }
}
