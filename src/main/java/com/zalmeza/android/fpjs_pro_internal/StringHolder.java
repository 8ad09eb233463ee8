/*
 * Wraps one string as a BaseValue; getValue returns it through readValue, and the two methods pass
 * a value back and forth through the static flowSeed and flowState.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringHolder extends BaseValue {
    private final String value;

    @Override
    public final Object getValue() {
        // flowState starts at 0 and readValue leaves it even, so next is always odd here and this
        // first branch is taken; for example, 0 gives 13.
        int next = (flowState + 13) % 128;
        flowSeed = next;
        if (next % 2 != 0) {
            return readValue();
        }
        Object value = readValue();
        Object obj = null;
        obj.hashCode();
        return value;
    }

    private String readValue() {
        int seed = flowSeed;
        // This equals seed + 83, because XOR adds without carries and (seed & 83) << 1 supplies
        // the carries. With the odd seed set by getValue the sum is even; for example, 13 gives
        // 96.
        int next = ((seed ^ 83) + ((seed & 83) << 1)) % 128;
        flowState = next;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }

    public StringHolder(String str) {
        super(null);
        this.value = str;
    }

    // Opaque branch state; the even-parity path of getValue and the odd-parity path of readValue throw.
    private static int flowState = 0;
    private static int flowSeed = 1;
}
