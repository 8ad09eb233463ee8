/*
 * Checks the payments SDK against StandInServer, which @Before starts if needed for each test. One
 * test checks that every endpoint's URL sits under the server's simfonie path. Two look up
 * subscriber wallets, one for a known subscriber and one for an unknown one. One sends a raw SOAP
 * request with custom parameters. Answers arrive through callbacks, so the tests idle the main
 * looper and poll an AtomicReference until it fills or the wait runs out.
 */
package evlabex.com.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import evlabex.com.api.SimfoniePaymentInstruments.SimfoniePaymentInstrument;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.model.RequestBody;
import evlabex.com.simfonie.network.soap.SoapRequestExecutor;

/** Job: the app's start-up sets up the payments SDK, whose SOAP calls reach the server stand-in. */
@RunWith(AppTestRunner.class)
public class SimfonieStartTest {
    @Before
    public void server() throws Exception {
        StandInServer.ensureRunning();
    }

    @Test
    public void startUpPointsTheSdkAtTheServer() {
        // No init call is made in this test, so the environment must already be set by the app's
        // start-up.
        assertNotNull(SimfonieBase.INSTANCE.getEnvironment());
        // Every ENDPOINTS value is checked, so a value added to the enum must also be served under
        // BuildConfig.SERVER_URL plus /simfonie/.
        for (SimfonieBase.ENDPOINTS endpoint : SimfonieBase.ENDPOINTS.values()) {
            assertTrue(SimfonieBase.INSTANCE.getService(endpoint).startsWith(BuildConfig.SERVER_URL + "/simfonie/"));
        }
    }

    @Test
    public void signedWalletLookupGetsTheServersWallets() throws Exception {
        Object[] answer = wallets("85512345678");
        // The response message is used as the assertion message, so a refusal shows the server's
        // reason.
        assertTrue(((SimfonieResponse) answer[0]).message, ((SimfonieResponse) answer[0]).success);
        SimfoniePaymentInstrument[] wallets = (SimfoniePaymentInstrument[]) answer[1];
        // The server holds two instruments for this subscriber; the first must carry an identifier
        // and a balance.
        assertEquals(2, wallets.length);
        assertNotNull(wallets[0].paymentInstrumentIdentifier);
        assertNotNull(wallets[0].balance);
    }

    @Test
    public void unknownSubscriberIsRefused() throws Exception {
        Object[] answer = wallets("85511111111");
        assertFalse(((SimfonieResponse) answer[0]).success);
        // A refused lookup gives the callback null instruments next to an unsuccessful response.
        assertEquals(null, answer[1]);
    }

    @Test
    public void requestWithCustomParametersIsSentAndAnswered() throws Exception {
        Map<String, String> custom = new LinkedHashMap<>();
        custom.put("amount", "10");
        custom.put("note", "for lunch");
        // The fully qualified name is needed because this is the network model's SimfonieResponse,
        // not the one imported for wallet lookups.
        AtomicReference<evlabex.com.simfonie.network.model.SimfonieResponse> result = new AtomicReference<>();
        // The subscriber number is the single named parameter, and the custom map is a
        // LinkedHashMap, so amount comes before note.
        new SoapRequestExecutor(new RequestBody(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE, "ws:getBalancesSubs", false,
                Collections.singletonMap("subscriberMsisdn", "85512345678"), custom, null),
                response -> { result.set(response); return Unit.INSTANCE; }).execute();
        // At most 200 rounds of idling the main looper and sleeping 50 ms, about 10 seconds,
        // before the no answer check fails.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer", result.get());
        // Any status other than 200 fails, with the response body as the message.
        assertEquals(result.get().getResponse(), 200, result.get().getStatusCode());
    }

    private static Object[] wallets(String msisdn) throws InterruptedException {
        // A plain Activity is enough as the context SimfoniePaymentInstruments.with takes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object[]> result = new AtomicReference<>();
        SimfoniePaymentInstruments.with(activity).getSubscriberWallets(msisdn,
                (response, instruments) -> result.set(new Object[]{response, instruments}));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }
}
