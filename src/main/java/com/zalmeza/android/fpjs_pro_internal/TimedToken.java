/*
 * Immutable pair of a token string and a long timestamp, read through getters that also update
 * static counters. A static randomValue draws a fresh java.util.Random integer on the first call
 * and on every 6644965th call after that, returning the cached value in between.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

public final class TimedToken {

    private static int flowState = 1;
    private static int flowCounter;

    private final String token;
    private final long timestamp;

    public TimedToken(String token, long timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    public final String getToken() {
        int current = flowCounter;
        // Equals flowCounter + 0x4d, stored into flowState modulo 128.
        int step = ((current | 0x4d) << 1) - (current ^ 0x4d);
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.token;
    }

    public final long getTimestamp() {
        int current = flowState;
        int step = current + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        long timestamp = this.timestamp;
        // Adds 0x77 to the original flowState rather than to step, so the first flowCounter write
        // is overwritten.
        int next = ((current | 0x77) << 1) - (current ^ 0x77);
        flowCounter = next % 128;
        int nextParity = next % 2;
        return timestamp;
    }

    public static int calls = 0;
    public static int cachedRandom = 0;

    public static int randomValue() {
        // The remainder is taken before the increment, so call 0 draws a value and calls 1 to
        // 6644964 reuse it.
        int remainder = calls % 6644965;
        calls++;
        if (remainder != 0) {
            return cachedRandom;
        } else {
            // A new Random is created for each draw; nextInt's bound is exclusive, giving values
            // from 0 to 295219394.
            cachedRandom = new Random().nextInt(295219395);
            return cachedRandom;
        }
    }
}
