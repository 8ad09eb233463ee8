/*
 * A BaseValue carrying a primitive long, which box() returns as a Long object obtained through
 * boxedValue. Both methods update the class's static counters before and after reading the value.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongSuccess extends BaseValue {
    private static int flowState = 1;
    private static int flowCounter;

    private final long value;

    public LongSuccess(long value) {
        super(null);
        this.value = value;
    }

    @Override
    public final Object box() {
        int current = flowState;
        // (a & 0xf) + (a | 0xf) equals a + 15; from the initial flowState of 1 this gives 16.
        int step = (current & 0xf) + (current | 0xf);
        flowCounter = step % 128;
        int parity = step % 2;
        Long boxed = boxedValue();
        if (parity != 0) {
            int crash = 17 / 0;
        }
        int again = flowState;
        int next = (again ^ 0xd) + ((again & 0xd) << 1);
        flowCounter = next % 128;
        int nextParity = next % 2;
        return boxed;
    }

    private Long boxedValue() {
        int current = flowState;
        int step = (current ^ 0x29) + ((current & 0x29) << 1);
        flowCounter = step % 128;
        if (step % 2 != 0) {
            Long.valueOf(value);
            throw null;
        }
        // Autoboxing here goes through Long.valueOf.
        Long boxed = value;
        int again = flowState;
        // ((a | b) << 1) - (a ^ b) equals a + b, so next is flowState + 0x63 (99).
        int next = ((again | 0x63) << 1) - (again ^ 0x63);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 7 / 0;
        }
        return boxed;
    }
}
