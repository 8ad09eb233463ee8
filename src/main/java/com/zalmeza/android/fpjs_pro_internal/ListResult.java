/*
 * Holds a list of ListEntry values as a ResultValue; getValue fetches it through loadEntries, and
 * both methods step two static counters that are kept mod 128, shared across instances, and whose
 * parity picks the branch taken.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListResult extends ResultValue {
    public ListResult(List<ListEntry> list) {
        super(null);
        this.entries = list;
    }

    private static int debugAssertionsEnabled = 0;
    private static int money = 1;
    private final List<ListEntry> entries;

    @Override
    public final Object getValue() {
        int i = debugAssertionsEnabled;
        // Equals debugAssertionsEnabled + 97, so the first call sets money to 97.
        int i1 = ((i | 97) << 1) - (i ^ 97);
        money = i1 % 128;
        int i2 = i1 % 2;
        List<ListEntry> loadEntries = loadEntries();
        // From the initial state this is 97 + 121 = 218, which is even, so the list is returned.
        int i3 = money + 121;
        debugAssertionsEnabled = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return loadEntries;
    }

    private final List<ListEntry> loadEntries() {
        int i = money;
        int i1 = (i ^ 69) + ((i & 69) << 1);
        debugAssertionsEnabled = i1 % 128;
        int i2 = i1 % 2;
        List<ListEntry> locationPrivacy = this.entries;
        int i3 = i + 73;
        debugAssertionsEnabled = i3 % 128;
        int i4 = i3 % 2;
        return locationPrivacy;
    }
}
