/*
 * Walks a Lite customer's e-KYC upgrade under Robolectric against StandInServer, from the terms
 * screen to the home screen. Each screen is built from the Intent the previous one started,
 * fetched with JobSteps.next. The test therefore follows the order the app itself takes: terms,
 * KycSumsubActivity, AdditionalInfoActivity, PinInputActivity, the Standard success screen, then
 * HomeActivity. The choose helper and JobSteps.until poll for anything that loads asynchronously,
 * such as the spinner lists and the wallet group read at the end.
 */
package com.lorsatra.app.android.ui.activity.sumsub;

import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3Spinner;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A Lite customer's e-KYC upgrade. Once the terms are agreed to, the KYC SDK session ends approved
 * (SuccessTermination), the app polls its backend until the review is in, takes the additional information and the
 * PIN, and ends on the Standard success screen; the payments server then reports the Standard wallet group.
 */
@RunWith(AppTestRunner.class)
public class KycSumsubActivityTest {
    @Test
    public void approvedSessionUpgradesLiteToStandard() throws Exception {
        StandInServer.ensureRunning();
        // This customer number must be seeded as a Lite account that has not yet done e-KYC.
        SignIn.asCustomer("17171717");
        Activity terms = Robolectric.buildActivity(EkycTermAndConditionActivity.class).setup().get();
        terms.findViewById(R.id.checkboxTerms).performClick();
        assertTrue("Agree is off once the terms are ticked", terms.findViewById(R.id.btnAgree).isEnabled());
        terms.findViewById(R.id.btnAgree).performClick();
        // Only setup is done on the SDK screen; no input is given there before
        // AdditionalInfoActivity is expected to start.
        Robolectric.buildActivity(KycSumsubActivity.class, next(KycSumsubActivity.class)).setup();

        Intent info = next(AdditionalInfoActivity.class);
        // The document type from the approved session must reach the form as EXTRA_DOC_TYPE.
        assertEquals("ID_CARD", info.getStringExtra(AdditionalInfoActivity.EXTRA_DOC_TYPE));
        Activity form = Robolectric.buildActivity(AdditionalInfoActivity.class, info).setup().get();
        // Each list is chosen in turn, top to bottom, and choose waits until that list has items
        // before picking.
        choose(form, R.id.spn3Occupation);
        choose(form, R.id.spn3SalaryRange);
        choose(form, R.id.spn3Province);
        choose(form, R.id.spn3District);
        choose(form, R.id.spn3Commune);
        ((LorsaTraV3EditText) form.findViewById(R.id.edt3PlaceOfBirth)).setText("Phnom Penh");
        ((LorsaTraV3EditText) form.findViewById(R.id.edt3CurrentAddress)).setText("12 Street 310");
        // The primary button only enables once every required field is set, and this can lag
        // behind the last entry, so it is polled.
        until("the form is not complete", () -> form.findViewById(R.id.btnPrimary).isEnabled());
        form.findViewById(R.id.btnPrimary).performClick();

        Activity pin = Robolectric.buildActivity(PinInputActivity.class, next(PinInputActivity.class)).setup().get();
        // press types the six digits on the key table; the Standard success screen must follow.
        press(pin.findViewById(R.id.tblKeys), "123456");
        Activity success = Robolectric.buildActivity(LorsaTraStandardSuccessActivity.class,
                next(LorsaTraStandardSuccessActivity.class)).setup().get();
        success.findViewById(R.id.btnPrimary).performClick();
        Activity home = Robolectric.buildActivity(HomeActivity.class, next(HomeActivity.class)).setup().get();
        // The wallet group comes back from the backend after HomeActivity is set up, so it is
        // polled rather than read once.
        until("the account is not Standard", () -> "Pi Pay Standard".equals(Utils.getWalletGroupType(home)));
    }

    /** Picks the first item of a list of the form once it has loaded. */
    private static void choose(Activity form, int spinner) throws InterruptedException {
        // Worked case: on the first polls the list is empty and the selection throws, so the check
        // returns false; once items arrive, index 0 is selected and the check returns true.
        LorsaTraV3Spinner list = form.findViewById(spinner);
        until("nothing to choose in " + form.getResources().getResourceEntryName(spinner), () -> {
            // setSelectedIndex throws while the spinner has no items, so a RuntimeException counts
            // as not loaded yet and the poll tries again.
            try {
                list.setSelectedIndex(0);
            } catch (RuntimeException notYet) {
                return false;
            }
            // A selection only counts when the spinner reports a non-null selected item.
            return list.getSelectedItem() != null;
        });
    }
}
