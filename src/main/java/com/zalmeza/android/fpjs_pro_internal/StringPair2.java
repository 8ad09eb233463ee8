/*
 * Holds two strings that getFirst and getSecond return unchanged while stepping the static
 * elapsedTicks and symbolCount counters. items separately caches the device uptime in
 * milliseconds.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public final class StringPair2 {

    private static int elapsedTicks = 1;
    private static int symbolCount = 0;

    private final String first;
    private final String second;
    public static int counter = 0;
    public static int cachedElapsed = 0;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        int step = symbolCount + 15;
        // From symbolCount 0 the step is 15 and elapsedTicks is 15; then 15 + 27 = 42 is even.
        // symbolCount therefore stays even, and getSecond's symbolCount + 31 stays odd.
        int seed = elapsedTicks = step % 128;
        int parity = step % 2;
        String s = first;
        int next = seed + 27;
        symbolCount = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return s;
    }

    public final String getSecond() {
        int count = symbolCount;
        int step = ((count | 31) << 1) - (count ^ 31);
        elapsedTicks = step % 128;
        int parity = step % 2;
        String s = second;
        if (parity == 0) {
            int trap = 7 / 0;
        }
        return s;
    }

    public static int items() {
        int j = counter % 7930215;
        counter++;
        // Reads SystemClock.elapsedRealtime only when the call count is a multiple of 7930215,
        // starting with the first call. The int cast keeps only the low 32 bits of the
        // milliseconds.
        return (j == 0) ? (cachedElapsed = (int) SystemClock.elapsedRealtime()) : cachedElapsed;
    }
}
