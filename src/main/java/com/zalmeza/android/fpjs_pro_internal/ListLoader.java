/*
 * Fetches a raw string from Queries.Query2 and passes it through Converter. A successful
 * conversion is handed to Repository.loadNames, and that call's result is returned; a conversion
 * Failure is returned unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ListLoader {
    private static int flowState = 1;
    private static int flowCounter;

    private final Repository repository;

    public ListLoader(Repository repository) {
        this.repository = repository;
    }

    public final Result<List<NameRecord>, Throwable> load() {
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        String raw = Queries.Query2.INSTANCE.query();
        // The single query string goes to Converter wrapped in a one-element list.
        Result base = Converter.convert(CollectionsKt.listOf(raw));
        // Only Success and Failure are handled; any other Result subtype raises the Kotlin
        // NoWhenBranchMatchedException.
        if (base instanceof com.zalmeza.android.fpjs_pro_internal.Success) {
            int next = flowCounter + 115;
            flowState = next % 128;
            if (next % 2 == 0) {
                Repository.loadNames((String)((com.zalmeza.android.fpjs_pro_internal.Success)base).value);
                throw null;
            }
            return Repository.loadNames((String)((com.zalmeza.android.fpjs_pro_internal.Success)base).value);
        } else if (base instanceof Failure) {
            int next = flowCounter + 51;
            int low = next % 128;
            flowState = low;
            int nextParity = next % 2;
            // This equals low + 0x69 (105), stored into flowCounter modulo 128.
            int again = (low ^ 0x69) + ((low & 0x69) << 1);
            flowCounter = again % 128;
            int againParity = again % 2;
            // The Converter failure is passed back as the same object, only cast to the wider
            // return type.
            return (Result)base;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
