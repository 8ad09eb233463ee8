/*
 * Persists one OTP send record in a private SharedPreferences file. save stamps the current time
 * together with an identifier and an optional customer id. isValid and getRemainingMs measure the
 * elapsed time against a validity window supplied by the caller, and clear wipes the record. Every
 * method reopens the same named file, so they all share that single record.
 */
package com.lorsatra.app.android.common;

import android.content.Context;
import android.content.SharedPreferences;

public class OtpSessionManager {
    private static final String PREF_NAME = "otp_session_prefs";
    private static final String KEY_SENT_TIME = "otp_sent_time";
    private static final String KEY_IDENTIFIER = "otp_identifier";

  private static final String KEY_CUSTOMER_ID = "otp_customer_id";

  public static void save(Context ctx, String identifier, long validityMs) {
    save(ctx, identifier, null, validityMs);
  }

  /**
   * A later save overwrites the previous record, and a null customerId removes that key. apply()
   * updates memory at once and writes to disk in the background.
   */
  public static void save(Context ctx, String identifier, String customerId, long validityMs) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    prefs.edit()
        .putLong(KEY_SENT_TIME, System.currentTimeMillis())
        .putString(KEY_IDENTIFIER, identifier)
        .putString(KEY_CUSTOMER_ID, customerId)
        .apply();
  }

  public static String getCustomerId(Context ctx) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    return prefs.getString(KEY_CUSTOMER_ID, null);
  }

  public static boolean isValid(Context ctx, String identifier, long validityMs) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    String savedIdentifier = prefs.getString(KEY_IDENTIFIER, "");
    // With no saved time, the default 0 makes diff the whole epoch time, so the check fails.
    // Example: sent at T with validityMs 60000, checked at T+45000 gives true; at T+60000 the
    // strict comparison gives false.
    long time = prefs.getLong(KEY_SENT_TIME, 0);
        long diff = System.currentTimeMillis() - time;

        return identifier != null
                && identifier.equals(savedIdentifier)
                && diff < validityMs;
    }

    public static long getRemainingMs(Context ctx, long validityMs) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long time = prefs.getLong(KEY_SENT_TIME, 0);
        if (time == 0) return 0;

        long diff = System.currentTimeMillis() - time;
        // Example: sent at T with validityMs 60000, asking at T+45000 returns 15000, and past the
        // window the result is clamped to 0.
        return Math.max(validityMs - diff, 0);
    }

    public static void clear(Context ctx) {
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
}
