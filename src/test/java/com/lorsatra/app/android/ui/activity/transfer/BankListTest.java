package com.lorsatra.app.android.ui.activity.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** On the bank list a tap on a bank's row goes on to the account number. */
@RunWith(AppTestRunner.class)
public class BankListTest {
    @Test
    public void bankRowOpensTheAccountNumber() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // What Transfers -> to a bank account starts.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), DynamicBankListActivity.class)
                .putExtra("int_bank_trans_type", "to_bank_account");
        Activity banks = Robolectric.buildActivity(DynamicBankListActivity.class, list).setup().get();
        View root = banks.getWindow().getDecorView();
        until("the banks did not load", () -> SignIn.clickable(root, "Capital Trust Bank") != null);
        View row = SignIn.clickable(root, "Capital Trust Bank");
        assertEquals(R.id.lay_card_bank, row.getId());
        row.performClick();

        Intent account = next(AddBankAccountNoActivity.class);
        assertEquals("CTBKKHPP", account.getStringExtra("int_bank_code"));
    }
}
