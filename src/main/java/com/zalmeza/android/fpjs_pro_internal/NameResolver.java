/*
 * Reads three names from three injected sources. getSourceName and getSecondaryName turn a null
 * from their source into an empty string. getPrimaryName passes its source's value through as it
 * is. All three step a shared pair of static counters, which stay with flowSeed odd and flowState
 * even.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NameResolver {
    private final PrimaryNameSource primarySource;
    private final NameProvider nameSource;
    private final SecondaryNameSource secondarySource;

    private static int flowSeed = 1;
    private static int flowState = 0;

    public NameResolver(PrimaryNameSource primarySource, NameProvider nameSource,
            SecondaryNameSource secondarySource) {
        this.primarySource = primarySource;
        this.nameSource = nameSource;
        this.secondarySource = secondarySource;
    }

    public final String getSourceName() {
        // From flowState 0 this gives 83, which is odd, so the normal path runs. The later +39
        // lands on 122, which is even, so flowState stays even for the next call.
        int step = flowState + 83;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            primarySource.readName();
            ((Object) null).hashCode();
            throw null;
        }
        String str = this.primarySource.readName();
        if (str == null) {
            str = "";
        }
        int next = flowSeed + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 21 / 0;
        }
        return str;
    }

    public final String getPrimaryName() {
        String str;
        int seed = flowSeed;
        int step = (seed ^ 79) + ((seed & 79) << 1);
        flowState = step % 128;
        int parity = step % 2;
        // No empty-string substitution is done here. flowSeed + 95 is even while flowSeed is odd,
        // so the name is returned.
        str = this.nameSource.provideName();
        int next = flowSeed + 95;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public final String getSecondaryName() {
        int step = flowState + 117;
        flowSeed = step % 128;
        int parity = step % 2;
        String name = this.secondarySource.lookupName();
        if (name == null) {
            int state = flowState;
            // ((a | b) << 1) - (a ^ b) is a + b, so this branch only sets flowSeed to flowState +
            // 85 and then to flowState + 1; neither parity is tested.
            int first = ((state | 85) << 1) - (state ^ 85);
            flowSeed = first % 128;
            int firstParity = first % 2;
            int second = (state ^ 1) + ((state & 1) << 1);
            flowSeed = second % 128;
            int secondParity = second % 2;
            name = "";
        }
        int next = flowState + 57;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return name;
    }
}
