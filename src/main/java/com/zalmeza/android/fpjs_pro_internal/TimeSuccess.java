/*
 * A BaseValue holding a long timestamp, which box() returns as a Long through boxedTimestamp. Each
 * method reads one of the static fields flowState and flowCounter and writes the other, so each
 * call shifts the arithmetic of the next.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TimeSuccess extends BaseValue {
    private static int flowCounter;
    private static int flowState = 1;

    private final long timestamp;

    public TimeSuccess(long timestamp) {
        super(null);
        this.timestamp = timestamp;
    }

    @Override
    public final Object box() {
        int current = flowCounter;
        // Equals flowCounter + 0x7b; from the initial flowCounter of 0 this gives 123, which is
        // odd.
        int step = ((current | 0x7b) << 1) - (current ^ 0x7b);
        flowState = step % 128;
        if (step % 2 == 0) {
            boxedTimestamp();
            ((Object) null).hashCode();
            throw null;
        }
        Long boxed = boxedTimestamp();
        int again = flowState;
        int next = (again ^ 0x75) + ((again & 0x75) << 1);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return boxed;
    }

    /**
     * Reads flowCounter and writes flowState; box() reads that flowState straight afterwards, so
     * the order of the two calls decides box's second step.
     */
    private Long boxedTimestamp() {
        int current = flowCounter;
        // Equals flowCounter + 0x65; from 0 this is 101.
        int step = (current ^ 0x65) + ((current & 0x65) << 1);
        flowState = step % 128;
        if (step % 2 == 0) {
            Long.valueOf(this.timestamp);
            ((Object) null).hashCode();
            throw null;
        }
        return this.timestamp;
    }
}
