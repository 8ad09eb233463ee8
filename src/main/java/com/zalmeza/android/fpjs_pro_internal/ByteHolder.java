/*
 * Wraps a byte array for access through getBytes. Separately, nextElapsed gives a throttled
 * reading of the device's elapsed-time clock, cached in static fields that every caller shares.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public class ByteHolder {

    private static int flowState = 1;
    private static int flowCounter;

    private final byte[] bytes;

    /**
     * Keeps the caller's array reference rather than a copy, so later writes to that array show
     * through getBytes.
     */
    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        int current = flowState;
        // This form equals current + 0x43; from the initial state of 1 it gives 68, and 68 is
        // stored modulo 128.
        int step = (current ^ 0x43) + ((current & 0x43) << 1);
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] bytes = this.bytes;
        int next = (current ^ 0x29) + ((current & 0x29) << 1);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    public static int callCount = 0;
    public static int lastElapsed = 0;

    public static int nextElapsed() {
        // The remainder is taken before the increment, so the first call, and then every 8378452nd
        // call, reads SystemClock.elapsedRealtime truncated to int; the calls in between return
        // lastElapsed.
        int remainder = callCount % 8378452;
        callCount++;
        if (remainder != 0) {
            return lastElapsed;
        } else {
            lastElapsed = (int) SystemClock.elapsedRealtime();
            return lastElapsed;
        }
    }
}
