/*
 * Immutable value object holding fourteen session settings, with equals and hashCode over all of
 * them, so two configs with the same settings compare equal. JsonSessionParser builds one from a
 * response, falling back to an earlier config for any setting the response leaves out. It also
 * carries an unrelated process-wide heap-size reading that is cached behind a call counter.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SessionConfig {
    public final boolean enabled;
    public final long sessionTimeout;
    public final int maxBatchSize;
    public final int maxEvents;
    public final boolean compressed;
    public final long flushIntervalMs;
    public final int retryLimit;
    public final int bufferSize;
    public final boolean debugMode;
    public final boolean strictMode;
    public final long deadline;
    public final int priority;
    final boolean useCache;
    public final boolean sendLogs;

    /**
     * Arguments are stored as given, with no range checks. Order matters because neighbouring
     * parameters share types: retryLimit and bufferSize are adjacent ints, so a call that swaps
     * them would simply exchange the two values.
     */
    public SessionConfig(boolean enabled, long sessionTimeout, int maxBatchSize, int maxEvents, boolean compressed, long flushIntervalMs, int retryLimit, int bufferSize, boolean debugMode, boolean strictMode, long deadline, int priority, boolean useCache, boolean sendLogs) {
        this.enabled = enabled;
        this.sessionTimeout = sessionTimeout;
        this.maxBatchSize = maxBatchSize;
        this.maxEvents = maxEvents;
        this.compressed = compressed;
        this.flushIntervalMs = flushIntervalMs;
        this.retryLimit = retryLimit;
        this.bufferSize = bufferSize;
        this.debugMode = debugMode;
        this.strictMode = strictMode;
        this.deadline = deadline;
        this.priority = priority;
        this.useCache = useCache;
        this.sendLogs = sendLogs;
    }

    // Refreshes the cached heap size once every 6354475 calls.
    public static int readHeapSize() {
        int count = heapReadCount;
        heapReadCount = count + 1;
        // Call 0 reads the runtime, calls 1 to 6354474 return the cached value, and call 6354475
        // reads again.
        if (count % 6354475 != 0) {
            return cachedHeapSize;
        }
        // totalMemory is the current heap size in bytes as a long, and the int cast keeps only its
        // low 32 bits.
        int heapSize = (int) Runtime.getRuntime().totalMemory();
        cachedHeapSize = heapSize;
        return heapSize;
    }

    /**
     * Compares each of the fourteen fields in declaration order and stops at the first difference;
     * because the class is final, the instanceof check is enough to keep equals symmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) obj;
        if (this.enabled != sessionConfig.enabled) {
            return false;
        }
        if (this.sessionTimeout != sessionConfig.sessionTimeout) {
            return false;
        }
        if (this.maxBatchSize != sessionConfig.maxBatchSize) {
            return false;
        }
        if (this.maxEvents != sessionConfig.maxEvents) {
            return false;
        }
        if (this.compressed != sessionConfig.compressed) {
            return false;
        }
        if (this.flushIntervalMs != sessionConfig.flushIntervalMs) {
            return false;
        }
        if (this.retryLimit != sessionConfig.retryLimit) {
            return false;
        }
        if (this.bufferSize != sessionConfig.bufferSize) {
            return false;
        }
        if (this.debugMode != sessionConfig.debugMode) {
            return false;
        }
        if (this.strictMode != sessionConfig.strictMode) {
            return false;
        }
        if (this.deadline != sessionConfig.deadline) {
            return false;
        }
        if (this.priority != sessionConfig.priority) {
            return false;
        }
        if (this.useCache != sessionConfig.useCache) {
            return false;
        }
        return this.sendLogs == sessionConfig.sendLogs;
    }

    @Override
    public final int hashCode() {
        // Folds the same fourteen fields, in the same order as equals, multiplying the running
        // total by 31 before each add, so equal configs always hash alike; overflow simply wraps.
        return (((((((((((((((((((((((((Boolean.hashCode(this.enabled) * 31) + Long.hashCode(this.sessionTimeout)) * 31) + this.maxBatchSize) * 31) + this.maxEvents) * 31) + Boolean.hashCode(this.compressed)) * 31) + Long.hashCode(this.flushIntervalMs)) * 31) + this.retryLimit) * 31) + this.bufferSize) * 31) + Boolean.hashCode(this.debugMode)) * 31) + Boolean.hashCode(this.strictMode)) * 31) + Long.hashCode(this.deadline)) * 31) + this.priority) * 31) + Boolean.hashCode(this.useCache)) * 31) + Boolean.hashCode(this.sendLogs);
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * Shared by every caller of readHeapSize in the process, and heapReadCount decides when the
     * next real read happens.
     */
    public static int heapReadCount = 0;
    public static int cachedHeapSize = 0;
}
