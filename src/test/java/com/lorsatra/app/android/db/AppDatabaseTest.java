/*
 * Exercises BankDao on the app's database. Banks saved through createBanks are read back by code,
 * and a second createBanks replaces the whole list rather than adding to it. The DAO's suspend
 * functions are called from Java through runBlocking, whose lambda passes the continuation as the
 * last argument.
 */
package com.lorsatra.app.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem;
import com.lorsatra.app.android.db.dao.BankDao;
import com.lorsatra.app.android.db.entity.bank.BankEntity;
import com.lorsatra.app.android.testing.AppTestRunner;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class AppDatabaseTest {

    /**
     * Builds a BankItem whose logo URL ends in the bank code plus .png, so the expected entity
     * below can be written from the same code.
     */
    private static BankItem bank(int id, String name, String code) {
        BankItem item = new BankItem();
        item.setBanksId(id);
        item.setBankName(name);
        item.setBankCode(code);
        item.setServiceProviderLogoUrl("https://banks.example/" + code + ".png");
        return item;
    }

    @Test
    public void bankListIsStoredAndFoundByCodeAndReplacedWhole() throws Exception {
        BankDao dao = AppDatabase.get().bankDao();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                dao.createBanks(Arrays.asList(bank(1, "Alpha Bank", "ALPHA"), bank(2, "Beta Bank", "BETA")), cont));
        BankEntity beta = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getBank("BETA", cont));
        // BankEntity is compared with equals, so id, name, code and logo URL must all carry over
        // from the item.
        assertEquals(new BankEntity(2, "Beta Bank", "BETA", "https://banks.example/BETA.png"), beta);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                dao.createBanks(Collections.singletonList(bank(3, "Gamma Bank", "GAMMA")), cont));
        // BETA was not in the second list, so the null result shows that the earlier rows were
        // removed, not kept alongside.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getBank("BETA", cont)));
    }
}
