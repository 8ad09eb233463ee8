/*
 * Immutable holder of a key string and a value string; only the value has a getter, and that
 * getter also updates the class's static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class KeyValuePair {

    private static int flowCounter;
    private static int flowState = 1;

    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getValue() {
        int current = flowCounter;
        // Equals flowCounter + 0x4f; its remainder modulo 128 becomes flowState.
        int step = (current ^ 0x4f) + ((current & 0x4f) << 1);
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.value;
    }

}
