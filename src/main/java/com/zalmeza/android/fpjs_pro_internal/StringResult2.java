/*
 * Wraps one String as a ResultValue that getValue returns via loadText; static counters shared by
 * all instances and kept mod 128 choose, by parity, which branch runs.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringResult2 extends ResultValue {
    public StringResult2(String str) {
        super(null);
        this.text = str;
    }

    private static int BuiltIn = 0;
    private static int counter = 1;
    private final String text;

    @Override
    public final Object getValue() {
        int i = counter;
        // Equals counter + 9; initially 1 + 9 = 10 is even, and loadText then gets 133, which is
        // odd, so it returns the text.
        int i3 = (i & 9) + (i | 9);
        BuiltIn = i3 % 128;
        if (i3 % 2 != 0) {
            loadText();
            throw null;
        }
        String loadText = loadText();
        int i4 = (counter & 9) + (counter | 9);
        BuiltIn = i4 % 128;
        int i5 = i4 % 2;
        return loadText;
    }

    private final String loadText() {
        int i = BuiltIn + 123;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.text;
    }
}
