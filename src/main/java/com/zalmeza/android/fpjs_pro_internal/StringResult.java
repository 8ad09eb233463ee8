/*
 * Holds one string and returns it as the ProviderResult raw value through readValue, stepping two
 * static counters on each read.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringResult extends ProviderResult {

    private final String text;
    private static int flowState = 0;
    private static int flowSeed = 1;

    public StringResult(String str) {
        super(null);
        this.text = str;
    }

    @Override
    public final Object getRawValue() {
        int seed = flowSeed;
        // ((a | b) << 1) - (a ^ b) equals a + b. From flowSeed 1, flowState becomes 80. readValue
        // then sets flowState to 76 and flowSeed to 143 % 128 = 15. Finally flowSeed becomes (76 +
        // 63) % 128 = 11, odd again, so readValue's check keeps passing.
        int step = ((seed | 79) << 1) - (seed ^ 79);
        flowState = step % 128;
        int parity = step % 2;
        String readValue = readValue();
        int state = flowState;
        int next = (state ^ 63) + ((state & 63) << 1);
        flowSeed = next % 128;
        int nextParity = next % 2;
        return readValue;
    }

    private String readValue() {
        int step = flowSeed + 75;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        String str = this.text;
        int next = ((state | 67) << 1) - (state ^ 67);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 63 / 0;
        }
        return str;
    }
}
