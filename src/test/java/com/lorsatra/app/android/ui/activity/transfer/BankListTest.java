/*
 * Tests the dynamic bank list. One test runs end to end against StandInServer: it taps a bank's
 * row and expects AddBankAccountNoActivity with that bank's code. The other two drive
 * BankCategoryAdapter directly inside a bare AppCompatActivity host. They check that a recycled
 * category row shows again a header it hid for an empty category, and that a search lists a
 * matching bank once inside its category. The bank and category helpers build the model objects in
 * memory and leave banksList unset for a category with no banks.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankCategoryList;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankIntegrationType;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankTransferType;
import com.lorsatra.app.android.ui.adapter.BankCategoryAdapter;
import com.lorsatra.app.android.ui.viewholder.BankHeaderViewHolder;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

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
        // The int_bank_trans_type extra selects the to-account flow that the row click continues.
        Activity banks = Robolectric.buildActivity(DynamicBankListActivity.class, list).setup().get();
        View root = banks.getWindow().getDecorView();
        // Banks arrive from the backend after setup, so the test polls for a clickable view
        // bearing the bank's name before using it.
        until("the banks did not load", () -> SignIn.clickable(root, "Capital Trust Bank") != null);
        View row = SignIn.clickable(root, "Capital Trust Bank");
        // The clickable view found must be the whole card row, so the click reaches the row's own
        // listener.
        assertEquals(R.id.lay_card_bank, row.getId());
        row.performClick();

        Intent account = next(AddBankAccountNoActivity.class);
        // The bank code held for that bank on the server must be passed on as int_bank_code.
        assertEquals("CTBKKHPP", account.getStringExtra("int_bank_code"));
    }

    /** A category's row that hid its header for an empty category shows it again for a category with banks. */
    @Test
    public void aReusedCategoryRowShowsItsHeader() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both callbacks are empty lambdas, since these tests only look at binding.
        BankCategoryAdapter adapter = new BankCategoryAdapter(host, () -> { }, bank -> { });
        // No banks are given here, so banksList is never set; this is the empty-category case.
        BankCategoryList empty = category("BAKONG");
        BankCategoryList direct = category("DIRECT", bank("Capital Trust Bank", "CTBKKHPP"));
        adapter.addAll(Arrays.asList(empty, direct));

        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The layout id is passed as the view type, which the adapter must map to a
        // BankHeaderViewHolder.
        BankHeaderViewHolder row = (BankHeaderViewHolder) adapter.onCreateViewHolder(list, R.layout.row_bank_list_header);
        // Binding position 0 and then 1 on one holder imitates recycling: if binding the empty
        // category hides the header and the next bind does not set it back, it stays hidden.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);   // the row reused, as the list does on a scroll
        assertEquals(View.VISIBLE, row.getLayoutHeader().getVisibility());
    }

    /** A search that matches Bakong lists it once, at the top of its category, as the full list does. */
    @Test
    public void searchListsBakongOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BankCategoryAdapter adapter = new BankCategoryAdapter(host, () -> { }, bank -> { });
        BankItem bakong = bank("Bakong", "BAKONG");
        // Unlike items made by bank() alone, this one also carries an empty BankIntegrationType,
        // so the field is not null.
        bakong.setBankIntegrationType(new BankIntegrationType());
        BankCategoryList members = category("BAKONG", bakong);
        adapter.addAll(Arrays.asList(members));

        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind holders,
        // so findViewHolderForAdapterPosition has one to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The same category list is filtered by "bak"; the nested list of the first category must
        // then hold one bank, not two.
        adapter.filter("bak", Arrays.asList(members));

        // Each category row holds its own RecyclerView of banks, and that adapter's count is what
        // the row lists.
        RecyclerView banks = ((BankHeaderViewHolder) list.findViewHolderForAdapterPosition(0)).getRecyclerView();
        assertEquals(1, banks.getAdapter().getItemCount());
    }

    /** A bank to transfer out to. */
    private static BankItem bank(String name, String code) {
        BankItem bank = new BankItem();
        bank.setBankName(name);
        bank.setBankCode(code);
        // Every bank built here has the outbound transfer type with id 1.
        bank.setBankTransferType(new BankTransferType(1, "Outbound", "Outbound"));
        return bank;
    }

    /** A bank category holding the given banks. */
    private static BankCategoryList category(String name, BankItem... banks) {
        BankCategoryList category = new BankCategoryList();
        category.setName(name);
        // The list stays null, not empty, when no banks are given.
        if (banks.length > 0) category.setBanksList(new ArrayList<>(Arrays.asList(banks)));
        return category;
    }
}
