/*
 * Reports whether a list holds the ListElement sentinel singleton: stateIndex returns 0 when it
 * does and 1 when it does not. It hands the test to checkMembership, and both methods step two
 * shared static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListMembershipChecker {

    private static int flowSeed = 1;
    private static int flowState = 0;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final int stateIndex(List allElementIds) {
        int state = flowState;
        int step = ((state | 67) << 1) - (state ^ 67);
        flowSeed = step % 128;
        int parity = step % 2;
        int index = checkMembership(allElementIds);
        int seed = flowSeed;
        int next = (seed & 23) + (seed | 23);
        flowState = next % 128;
        int nextParity = next % 2;
        return index;
    }

    private static final int checkMembership(List<? extends ListElement> allElementIds) {
        int state = flowState;
        // (a & b) + (a | b) equals a + b, so this is flowState + 23. From flowState 0, the
        // sentinel path runs 23 → 90 → 131 % 128 = 3, and the other path gives 23 + 59 = 82. Each
        // result is odd or even exactly where its check needs it to be.
        int step = (state & 23) + (state | 23);
        flowSeed = step % 128;
        int parity = step % 2;
        if (allElementIds.contains(ListElement.Sentinel.INSTANCE)) {
            int seed = flowSeed;
            int next = (seed & 67) + (seed | 67);
            int updated = flowState = next % 128;
            int nextParity = next % 2;
            int last = updated + 41;
            flowSeed = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            return 0;
        }
        int next = flowSeed + 59;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
        return 1;
    }
}
