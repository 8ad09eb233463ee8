/*
 * Builds a SensorCollector from a SensorManager and a listener. setListener can replace the
 * default listener, and build passes whichever one applies to a new SensorCollectorImpl. A static
 * helper caches the current thread id.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

public final class SensorCollectorBuilder {

    private final SensorManager sensorManager;
    private final SensorReadingListener defaultListener;
    /**
     * This stays null until setListener runs; build then falls back to defaultListener.
     */
    private SensorReadingListener listener;
    private static int flowSeed = 1;
    private static int flowState = 0;
    public static int threadId = 0;
    public static int threadIdCalls = 0;

    public SensorCollectorBuilder(SensorManager sensorManager, SensorReadingListener defaultListener) {
        this.sensorManager = sensorManager;
        this.defaultListener = defaultListener;
    }

    public final SensorCollectorBuilder setListener(SensorReadingListener listener) {
        int state = flowState;
        int step = (state & 87) + (state | 87);
        flowSeed = step % 128;
        int parity = step % 2;
        this.listener = listener;
        // Both steps start from the same flowState snapshot, so flowSeed ends as flowState + 99;
        // neither parity is tested.
        int next = state + 99;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return this;
    }

    public final SensorCollector build() {
        SensorReadingListener chosen;
        return (SensorCollector) new SensorCollectorImpl(
                this.sensorManager,
                (chosen = this.listener) == null ? this.defaultListener : chosen
        );
    }

    /**
     * Calls Process.myTid only when the call count is a multiple of 8652795, which means the first
     * call and every 8652795th after it. Other calls return the id cached by whichever thread made
     * the last refreshing call.
     */
    public static int cachedThreadId() {
        int calls = threadIdCalls;
        int remainder = calls % 8652795;
        threadIdCalls = calls + 1;
        return (remainder == 0) ? (threadId = android.os.Process.myTid()) : threadId;
    }
}
