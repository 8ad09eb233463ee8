/*
 * Holds one int and hands it back boxed as an Integer through the ProviderResult raw-value method;
 * each read also advances two class-wide counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntResult extends ProviderResult {

    private final int value;
    private static int flowSeed = 1;
    private static int flowState = 0;

    public IntResult(int value) {
        super(null);
        this.value = value;
    }

    @Override
    public final Object getRawValue() {
        // Starting from 1 and 0, the +39 here and the +21 in getValue keep flowSeed odd and
        // flowState even (1 → 40 → 61), so both parity tests reach the plain return.
        int step = flowSeed + 39;
        flowState = step % 128;
        if (step % 2 != 0) {
            getValue();
            ((Object) null).hashCode();
            throw null;
        }
        return getValue();
    }

    private Integer getValue() {
        int state = flowState;
        int step = ((state | 21) << 1) - (state ^ 21);
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int current = this.value;
            Integer.valueOf(current);
            throw null;
        }
        return Integer.valueOf(this.value);
    }
}
