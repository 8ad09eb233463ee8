/*
 * Checks the OTP session that OtpSessionManager saves: it is valid only for the phone it was saved
 * for within the 60-second window and holds the customer id. After clear, it is no longer valid
 * and has no time left.
 */
package com.lorsatra.app.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class OtpSessionManagerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void otpSentToAPhoneIsValidOnlyForThatPhoneUntilCleared() {
        // Saved and checked with the same 60,000 ms window, so the session is still fresh when
        // isValid runs right after.
        OtpSessionManager.save(ctx, "85512345678", "C-1", 60_000);

        assertTrue(OtpSessionManager.isValid(ctx, "85512345678", 60_000));
        assertFalse(OtpSessionManager.isValid(ctx, "85599999999", 60_000));
        assertEquals("C-1", OtpSessionManager.getCustomerId(ctx));

        OtpSessionManager.clear(ctx);
        assertFalse(OtpSessionManager.isValid(ctx, "85512345678", 60_000));
        // Once cleared, the remaining time reads exactly 0.
        assertEquals(0, OtpSessionManager.getRemainingMs(ctx, 60_000));
    }
}
