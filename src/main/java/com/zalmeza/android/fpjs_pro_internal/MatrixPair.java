/*
 * Holds two nested lists of floats, which two getters return unchanged while stepping a pair of
 * class-wide counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class MatrixPair {

    private static int flowSeed = 1;
    private static int flowState = 0;

    private final List<List<Float>> first;
    private final List<List<Float>> second;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MatrixPair(final List<? extends List<Float>> first, final List<? extends List<Float>> second) {
        // The raw List casts only widen the wildcard types. The lists are kept by reference, so
        // later changes the caller makes show through the getters.
        this.first = (List<List<Float>>) (List) first;
        this.second = (List<List<Float>>) (List) second;
    }

    public final List<List<Float>> getFirst() {
        int state = flowState;
        // (a ^ b) + ((a & b) << 1) equals a + b, so flowSeed becomes flowState + 7. That is odd
        // while flowState is even (0 → 7), which skips the parity trap.
        int step = (state ^ 7) + ((state & 7) << 1);
        flowSeed = step % 128;
        int parity = step % 2;
        List<List<Float>> list = this.first;
        if (parity == 0) {
            int trap = 6 / 0;
        }
        return list;
    }

    public final List<List<Float>> getSecond() {
        int state = flowState;
        int step = ((state | 125) << 1) - (state ^ 125);
        int seed = step % 128;
        flowSeed = seed;
        List<List<Float>> list;
        if (step % 2 == 0) {
            list = this.second;
            int trap = 80 / 0;
        } else {
            list = this.second;
        }
        // This adds 115 to the odd seed, so flowState stays even: from 0 the step is 125, then 240
        // % 128 = 112.
        int next = (seed & 115) + (seed | 115);
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }
}
