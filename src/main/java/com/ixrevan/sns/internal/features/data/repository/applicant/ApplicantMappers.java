/*
 * Null-preserving helpers that apply a string mapper to one optional value, or to each element of
 * an optional list.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ApplicantMappers {

    public static final String mapNullable(Function1<? super String, String> mapper, String value) {
        if (value != null) {
            return mapper.invoke(value);
        }
        return null;
    }

    public static final List mapList(Function1 mapper, List list) {
        ArrayList result = null;
        if (list != null) {
            // A null list yields null rather than an empty list. The result is sized to the input
            // size, or 10 when the input is not a Collection.
            result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String and each mapper result likewise, keeping the
                // input order.
                result.add((String) mapper.invoke((String) iterator.next()));
            }
        }
        return result;
    }
}
