/*
 * Holds a list of StringPair2 values as a ResultValue and returns it from getValue through the
 * private getItems; both methods also step static counters that are kept mod 128 and shared by
 * every instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ItemListResult extends ResultValue {
    public ItemListResult(List<StringPair2> list) {
        super(null);
        this.items = list;
    }

    private static int getMax = 1;
    private static int values = 0;
    private final List<StringPair2> items;

    @Override
    public final Object getValue() {
        int i2 = values + 103;
        getMax = i2 % 128;
        int i3 = i2 % 2;
        List<StringPair2> items2 = getItems();
        int i4 = getMax;
        // Equals getMax + 85; from the initial state getItems leaves getMax at 25, so values
        // becomes 110, which is even.
        int i5 = (i4 ^ 85) + ((i4 & 85) << 1);
        values = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 83 / 0;
        }
        return items2;
    }

    private final List<StringPair2> getItems() {
        int i = values;
        int i1 = i + 45;
        getMax = i1 % 128;
        int i2 = i1 % 2;
        List<StringPair2> list = this.items;
        int i3 = i + 25;
        getMax = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return list;
    }
}
