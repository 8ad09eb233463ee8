/*
 * Wraps a list of Item values as a BaseValue; getValue returns it through readItems, and both
 * methods update the shared static flowState.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListHolder extends BaseValue {
    private final List<Item> items;

    @Override
    public final Object getValue() {
        // flowSeed is never reassigned, so it stays 1: next is 110 here and 22 in readItems, both
        // even, so the list comes straight back from readItems.
        int next = flowSeed + 109;
        flowState = next % 128;
        if (next % 2 == 0) {
            return readItems();
        }
        List<Item> items = readItems();
        int unused = 99 / 0;
        return items;
    }

    private List<Item> readItems() {
        int next = (flowSeed + 21) % 128;
        flowState = next;
        if (next % 2 == 0) {
            return items;
        }
        Object obj = null;
        obj.hashCode();
        return items;
    }

    public ListHolder(List<Item> items) {
        super(null);
        this.items = items;
    }

    // Opaque branch state; the odd-parity paths throw.
    private static int flowSeed = 1;
    private static int flowState = 0;
}
