/*
 * Implements SessionDataSource with fixed data: a session id read once from DataConfig, the
 * SessionState.Constant singleton, and empty maps for metadata and extras. The id and the state
 * are read through the static dispatch, which receives this store in a one-element array. Its
 * selector is built from two key constants and four DispatchNoise numbers. Each getter steps two
 * static counters, which keep flowState even so the parity branches return.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SessionDataStore implements SessionDataSource {

    private static int flowState = 0;
    private static int flowSeed = 1;

    private final String sessionId;
    private final SessionState.Constant stateHolder;
    private final Map<String, String> metadata;

    // Returns the field selected by the two key arguments; the other numbers only mask the selection.
    public static Object dispatch(int salt, int selectorBase, int jitter, int selectorOffset, int drift, int noise,
            Object[] args) {
        int notBase = ~selectorBase;
        int notOffset = ~selectorOffset;
        // The masks mix salt with the inverted offset. Together with the squared sum they enter
        // 32-bit wrapping products, and only a result of exactly 1 picks stateHolderOf.
        int maskLow = ~(~salt | notOffset);
        int maskHigh = salt | notOffset;
        int sum = selectorOffset + selectorBase + drift + -189913888 * noise + -1809372279 * jitter;
        int sumSquared = sum * sum;
        int inner = selectorOffset * 986545540 + 223666697 + selectorBase * 986543778 + notBase * -881
                + maskLow * -881 + maskHigh * 881 + drift * 986544659 + noise * 1843362976 + jitter * -1872984789
                + sumSquared * -2050686976;
        // Any value other than 1 yields the session id, so sessionIdOf is the default branch.
        return -554582804 * selectorOffset - 1671495680 + 10634006 * selectorBase + notBase * 282608405
                + 282608405 * maskLow + -282608405 * maskHigh + -271974400 * drift + 952107008 * noise
                + 1092222976 * jitter + -70844416 * sumSquared + inner * inner * 1179713536 != 1
                ? sessionIdOf(args) : stateHolderOf(args);
    }

    public SessionDataStore(DataConfig dataCfg) {
        this.sessionId = dataCfg.sessionId();
        this.stateHolder = SessionState.Constant.INSTANCE;
        this.metadata = MapsKt.emptyMap();
    }

    @Override
    public final SessionState getState() {
        // From flowState 0 this step is 23, which is odd, so the first branch runs and returns.
        // stateHolderOf then sets flowState to 71 + 33 = 104, still even, so later calls take the
        // same branch.
        int step = flowState + 23;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // This is the same key pair that readStateHolder uses, and the cast expects the holder
            // from stateHolderOf.
            Object[] args = {this};
            int salt = DispatchNoise.nextNoise();
            int drift = DispatchNoise.nextNoise();
            int noise = DispatchNoise.nextNoise();
            return (SessionState.Constant) dispatch(salt, 24265793, DispatchNoise.nextNoise(), -24265792, drift,
                    noise, args);
        }
        Object[] args = {this};
        int salt = DispatchNoise.nextNoise();
        int drift = DispatchNoise.nextNoise();
        int noise = DispatchNoise.nextNoise();
        SessionState state = (SessionState.Constant) dispatch(salt, 24265793, DispatchNoise.nextNoise(),
                -24265792, drift, noise, args);
        ((Object) null).hashCode();
        throw null;
    }

    private static Object sessionIdOf(Object[] args) {
        // args[0] must be a SessionDataStore; getSessionId passes this.
        SessionDataStore store = (SessionDataStore) args[0];
        int state = flowState;
        int step = (state ^ 47) + ((state & 47) << 1);
        flowSeed = step % 128;
        int parity = step % 2;
        String id = store.sessionId;
        // Both steps start from the same flowState, so flowSeed ends as flowState + 73. That is
        // odd while flowState is even, so the id is returned.
        int next = state + 73;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    private static Object stateHolderOf(Object[] args) {
        SessionDataStore store = (SessionDataStore) args[0];
        int step = flowState + 71;
        int seed = step % 128;
        flowSeed = seed;
        int parity = step % 2;
        SessionState.Constant holder = store.stateHolder;
        if (parity == 0) {
            throw null;
        }
        // With flowState even, seed is odd and seed + 33 is even, so flowState stays even: 0 → 71
        // → 104.
        int next = (seed & 33) + (seed | 33);
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 72 / 0;
        }
        return holder;
    }

    @Override
    public final Map<String, String> getMetadata() {
        int step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The same empty map from the constructor is returned on every call.
        return this.metadata;
    }

    @Override
    public final Map<String, Object> getExtras(ExtrasContext context) {
        // context is never read, and each call returns an empty map. flowState + 67 is odd while
        // flowState is even, so the else branch runs.
        int step = flowState + 67;
        flowSeed = step % 128;
        Map<String, Object> map;
        if (step % 2 == 0) {
            map = MapsKt.emptyMap();
            int trap = 39 / 0;
        } else {
            map = MapsKt.emptyMap();
        }
        int state = flowState;
        int next = (state & 89) + (state | 89);
        flowSeed = next % 128;
        int parity = next % 2;
        return map;
    }

    private SessionState.Constant readStateHolder() {
        // Makes the same dispatch call as getState, but without its counter step.
        Object[] args = {this};
        int salt = DispatchNoise.nextNoise();
        int drift = DispatchNoise.nextNoise();
        int noise = DispatchNoise.nextNoise();
        return (SessionState.Constant) dispatch(salt, 24265793, DispatchNoise.nextNoise(), -24265792, drift,
                noise, args);
    }

    @Override
    public final String getSessionId() {
        Object[] args = {this};
        int salt = DispatchNoise.nextNoise();
        int drift = DispatchNoise.nextNoise();
        int noise = DispatchNoise.nextNoise();
        // This key pair differs from the state pair, and the cast expects the String from
        // sessionIdOf.
        return (String) dispatch(salt, -858905425, DispatchNoise.nextNoise(), 858905425, drift, noise, args);
    }
}
