/*
 * Holds a nullable count and two nullable flags, each read through a getter that also updates
 * private static counters. The getters share these counters: getCount writes the flowState that
 * getFlagA and getFlagB read, so calling one changes the arithmetic the others see.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FlagSet {

    private static int flowState = 1;
    private static int flowCounter;

    /**
     * The boxed types let each of the three values be null.
     */
    private final Integer count;
    private final Boolean flagA;
    private final Boolean flagB;

    public FlagSet(Integer count, Boolean flagA, Boolean flagB) {
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public final Integer getCount() {
        // Starting from flowState 1, step is 46, so flowCounter becomes 46; next is then 97, which
        // becomes the new flowState.
        int step = flowState + 45;
        int low = flowCounter = step % 128;
        int parity = step % 2;
        Integer count = this.count;
        int next = low + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return count;
    }

    public final Boolean getFlagA() {
        int current = flowState;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is flowState + 111; from 1 that is 112.
        int step = (current ^ 0x6f) + ((current & 0x6f) << 1);
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Boolean flagA = this.flagA;
        current += 99;
        flowCounter = current % 128;
        int parity = current % 2;
        return flagA;
    }

    public final Boolean getFlagB() {
        int current = flowState;
        // (a & b) + (a | b) also equals a + b, so step is flowState + 0x57.
        int step = (current & 0x57) + (current | 0x57);
        flowCounter = step % 128;
        int parity = step % 2;
        Boolean flagB = this.flagB;
        int next = (current & 0x65) + (current | 0x65);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 19 / 0;
        }
        return flagB;
    }

}
