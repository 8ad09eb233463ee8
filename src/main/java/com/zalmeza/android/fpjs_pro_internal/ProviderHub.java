/*
 * Collects values from eight injected providers and wraps each in its own result type. Some create
 * methods call a provider directly. Others put this hub into a one-element array and go through
 * the static dispatch, which picks a builder from a selector computed from two key constants and
 * four numbers from DispatchSeed. Each builder reads the hub back from args[0], calls one
 * provider, and steps the two static counters shared by every method.
 */
package com.zalmeza.android.fpjs_pro_internal;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ProviderHub {
    private final SourceInfoProvider sourceInfo;
    private final PivotProvider pivot;
    private final StateProvider stateSource;
    private final SettingsProvider settingsSource;
    private final MetricsSource metricsSource;
    private final NetworkInfoProvider networkInfo;
    private final DescriptionProvider descriptionSource;
    private final ExtrasProvider extrasSource;
    // The counters start at 1 and 0, and each step sets one to the other plus an odd constant.
    // This keeps flowSeed odd and flowState even, so every parity check takes its returning path.
    private static int flowSeed = 1;
    private static int flowState = 0;

    // Builds the result selected by the two key arguments; the other numbers only mask the selection.
    public static Object dispatch(int salt, int jitter, int drift, Object[] args, int selectorBase,
            int selectorOffset, int noise) {
        // keyUnion and the three masks mix salt with the two keys bitwise. Together with the
        // squared sum, they feed the products that yield selector.
        int keyUnion = selectorBase | selectorOffset;
        int notSalt = ~salt;
        int notBase = ~selectorBase;
        int maskLow = ~(notSalt | selectorBase);
        int maskMid = ~(~selectorOffset | notSalt) | ~(notBase | salt) | maskLow;
        int maskHigh = ~(salt | (notBase | selectorOffset)) | maskLow;
        // Every product wraps in 32-bit int arithmetic, and the selector depends on that wrapping.
        // Widening these to long would change which branch runs.
        int sum = selectorBase + selectorOffset + noise + 1881146393 * jitter + -1035018111 * drift;
        int sumSquared = sum * sum;
        int inner = selectorBase * -928100048 + 945860906 + selectorOffset * -928100048 + keyUnion * -189
                + maskMid * -189 + maskHigh * 189 + noise * -928100237 + jitter * -1331189957 + drift * 1329932787
                + sumSquared * 1550319616;
        int selector = selectorBase * -1924067824 - 304087040 + -1924067824 * selectorOffset
                + keyUnion * -674303503 + -674303503 * maskMid + 674303503 * maskHigh + 1696595968 * noise
                + 1612709888 * jitter + -182452224 * drift + -1611137024 * sumSquared + inner * inner * 1690828800;
        ProviderResult result;
        // Selector 1 builds a MetricsDetailsResult, 2 a DescriptionResult, 3 a PivotPrimaryResult,
        // 4 a PrimaryExtrasResult and 5 a PivotSecondaryResult. Any other value falls through to
        // buildNetworkInfo.
        if (selector != 1) {
            if (selector == 2) {
                return buildDescription(args);
            }
            if (selector == 3) {
                // args[0] must be a ProviderHub; each wrapper below passes a one-element array
                // holding this.
                ProviderHub hub = (ProviderHub) args[0];
                PivotPrimaryResult pivotPrimary = new PivotPrimaryResult(hub.pivot.primary());
                int state = flowState;
                // ((a | b) << 1) - (a ^ b) equals a + b, so flowSeed becomes flowState + 83.
                int step = ((state | 83) << 1) - (state ^ 83);
                flowSeed = step % 128;
                int parity = step % 2;
                return pivotPrimary;
            }
            if (selector == 4) {
                return buildPrimaryExtras(args);
            }
            if (selector != 5) {
                return buildNetworkInfo(args);
            }
            ProviderHub hub = (ProviderHub) args[0];
            result = new PivotSecondaryResult(hub.pivot.secondary());
            int seed = flowSeed;
            int step = (seed & 17) + (seed | 17);
            flowState = step % 128;
            int parity = step % 2;
        } else {
            ProviderHub hub = (ProviderHub) args[0];
            result = new MetricsDetailsResult(hub.metricsSource.metricsDetails());
            int step = flowState + 119;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        return result;
    }

    // Stores the eight providers without checks, so a null provider surfaces only when a method
    // that reads it runs.
    public ProviderHub(
            SourceInfoProvider sourceInfo,
            PivotProvider pivot,
            StateProvider stateSource,
            SettingsProvider settingsSource,
            MetricsSource metricsSource,
            NetworkInfoProvider networkInfo,
            DescriptionProvider descriptionSource,
            ExtrasProvider extrasSource
    ) {
        this.sourceInfo = sourceInfo;
        this.pivot = pivot;
        this.stateSource = stateSource;
        this.settingsSource = settingsSource;
        this.metricsSource = metricsSource;
        this.networkInfo = networkInfo;
        this.descriptionSource = descriptionSource;
        this.extrasSource = extrasSource;
    }

    private static Object buildPrimaryExtras(Object[] args) {
        ProviderHub hub = (ProviderHub) args[0];
        // The provider is called and the result built before the counter step. With flowSeed odd,
        // +37 gives an even step, so the result is returned.
        PrimaryExtrasResult result = new PrimaryExtrasResult(hub.extrasSource.primaryExtras());
        int step = flowSeed + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final SecondaryExtrasResult createSecondaryExtras() {
        // Each call wraps a fresh provider call in a new result object.
        SecondaryExtrasResult result = new SecondaryExtrasResult(this.extrasSource.secondaryExtras());
        int step = flowState + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    public final SourceSummaryResult createSourceSummary() {
        // (a ^ b) + ((a & b) << 1) is a + b. With flowSeed odd, flowSeed + 115 is even, so the
        // method returns.
        SourceSummaryResult result = new SourceSummaryResult(this.sourceInfo.summary());
        int seed = flowSeed;
        int step = (seed ^ 115) + ((seed & 115) << 1);
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final StateResult createState() {
        StateResult result = new StateResult(this.stateSource.state());
        int state = flowState;
        int step = ((state | 69) << 1) - (state ^ 69);
        flowSeed = step % 128;
        // flowState + 69 is odd while flowState is even (0 → 69), which keeps this call on its
        // returning path.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public final SettingsResult createSettings() {
        SettingsResult result = new SettingsResult(this.settingsSource.settings());
        int state = flowState;
        int step = ((state | 83) << 1) - (state ^ 83);
        flowSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    public final StringResult createMetricsText() {
        // metricsText and metricsDetails both come from metricsSource, but only the details go
        // through dispatch.
        StringResult result = new StringResult(this.metricsSource.metricsText());
        int seed = flowSeed;
        int step = (seed & 79) + (seed | 79);
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object buildNetworkInfo(Object[] args) {
        ProviderHub hub = (ProviderHub) args[0];
        // (a & b) + (a | b) is a + b, so flowState becomes flowSeed + 59; from 1 that is 60.
        NetworkInfoResult result = new NetworkInfoResult(hub.networkInfo.currentInfo());
        int seed = flowSeed;
        int step = (seed & 59) + (seed | 59);
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 50 / 0;
        }
        return result;
    }

    private static Object buildDescription(Object[] args) {
        ProviderHub hub = (ProviderHub) args[0];
        DescriptionResult result = new DescriptionResult(hub.descriptionSource.description());
        int step = flowSeed + 77;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }
        return result;
    }

    public final SourceDetailsResult createSourceDetails() {
        // sourceInfo feeds three results: the details here, the summary, and the int from
        // numericValue.
        SourceDetailsResult result = new SourceDetailsResult(this.sourceInfo.details());
        int state = flowState;
        int step = ((state | 3) << 1) - (state ^ 3);
        flowSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    public final IntResult createNumericValue() {
        IntResult result = new IntResult(this.sourceInfo.numericValue());
        int seed = flowSeed;
        int step = (seed & 95) + (seed | 95);
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public final DescriptionResult createDescription() {
        // Java evaluates arguments left to right, so DispatchSeed.nextSeed is consumed as salt,
        // noise, jitter and then drift.
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // The cast expects the DescriptionResult built by the selector-2 branch, and this key pair
        // is what selects it.
        return (DescriptionResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                559708980, -559708978, noise);
    }

    public final NetworkInfoResult createNetworkInfo() {
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // The cast expects a NetworkInfoResult, which only the fallback branch for unmatched
        // selectors builds.
        return (NetworkInfoResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                -675739878, 675739878, noise);
    }

    public final MetricsDetailsResult createMetricsDetails() {
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // Expects the selector-1 branch, which reads metricsDetails from metricsSource.
        return (MetricsDetailsResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                -549706858, 549706859, noise);
    }

    public final PivotPrimaryResult createPivotPrimary() {
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // Expects the selector-3 branch, which wraps pivot.primary().
        return (PivotPrimaryResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                1156918841, -1156918838, noise);
    }

    public final PivotSecondaryResult createPivotSecondary() {
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // Expects the selector-5 branch, which wraps pivot.secondary().
        return (PivotSecondaryResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                815115359, -815115354, noise);
    }

    public final PrimaryExtrasResult createPrimaryExtras() {
        Object[] args = {this};
        int salt = DispatchSeed.nextSeed();
        int noise = DispatchSeed.nextSeed();
        // Expects the selector-4 branch, buildPrimaryExtras.
        return (PrimaryExtrasResult) dispatch(salt, DispatchSeed.nextSeed(), DispatchSeed.nextSeed(), args,
                146726287, -146726283, noise);
    }
}
