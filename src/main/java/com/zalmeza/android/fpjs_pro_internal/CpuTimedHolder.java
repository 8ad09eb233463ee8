/*
 * Wraps one string as a BaseValue and separately keeps a process-wide CPU-time reading cached
 * behind a call counter. getValue returns the stored string through readValue, and both methods
 * update the shared static flowState.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CpuTimedHolder extends BaseValue {
    private final String value;

    @Override
    public final Object getValue() {
        // flowSeed is never reassigned in this class, so it stays 1: next is 58 here, 98 in
        // readValue and 10 below, all even, so the stored string is returned.
        int next = flowSeed + 57;
        flowState = next % 128;
        String value = readValue();
        next = flowSeed + 9;
        flowState = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }

    private String readValue() {
        int seed = flowSeed;
        flowState = (seed + 17) % 128;
        String result = value;
        int next = seed + 97;
        flowState = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    public CpuTimedHolder(String str) {
        super(null);
        this.value = str;
    }

    // Opaque branch state; the odd-parity paths throw.
    private static int flowState = 0;
    private static int flowSeed = 1;

    // Refreshes the cached CPU time once every 5367566 calls.
    public static int elapsedCpuTime() {
        int count = cpuTimeReadCount;
        cpuTimeReadCount = count + 1;
        // Call 0 reads the real value, calls 1 to 5367565 get the cached one, and call 5367566
        // reads again.
        if (count % 5367566 != 0) {
            return CpuTimedHolder.cachedCpuTime;
        }
        // getElapsedCpuTime gives milliseconds as a long, and the int cast keeps only its low 32
        // bits.
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        cachedCpuTime = cpuTime;
        return cpuTime;
    }

    public static int cachedCpuTime = 0;
    public static int cpuTimeReadCount = 0;
}
