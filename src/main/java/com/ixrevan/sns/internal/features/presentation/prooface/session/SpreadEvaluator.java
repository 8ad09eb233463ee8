package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.features.data.model.prooface.FaceMetric;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SpreadEvaluator {

    // "ok" when the values differ by more than 30% of the largest one
    public final String evaluateSpread(List list) {
        // Fewer than two metrics cannot show any spread, so this fails without looking at the
        // values.
        if (list.size() < 2) {
            return "fail";
        }
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float value = ((FaceMetric) it.next()).getValue();
        while (it.hasNext()) {
            value = Math.max(value, ((FaceMetric) it.next()).getValue());
        }
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float value2 = ((FaceMetric) it2.next()).getValue();
        while (it2.hasNext()) {
            value2 = Math.min(value2, ((FaceMetric) it2.next()).getValue());
        }
        // Example: max 1.0 and min 0.6 give 0.4 > 0.3, so "ok". A max of zero or below always
        // fails, which also avoids dividing by zero.
        return (value > 0.0f && (value - value2) / value > 0.3f) ? "ok" : "fail";
    }
}
