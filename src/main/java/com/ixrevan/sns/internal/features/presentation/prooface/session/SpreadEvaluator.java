/*
 * Decides whether a list of face metric values spreads widely enough, answering "ok" or "fail"
 * after one scan for the maximum and a second for the minimum.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.features.data.model.prooface.FaceMetric;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SpreadEvaluator {

    // "ok" when the values differ by more than 30% of the largest one
    public final String evaluateSpread(List metrics) {
        // Fewer than two metrics cannot show a spread, so empty and one-element lists fail.
        if (metrics.size() < 2) {
            return "fail";
        }
        Iterator maxIterator = metrics.iterator();
        if (!maxIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = ((FaceMetric) maxIterator.next()).getValue();
        while (maxIterator.hasNext()) {
            max = Math.max(max, ((FaceMetric) maxIterator.next()).getValue());
        }
        Iterator minIterator = metrics.iterator();
        if (!minIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float min = ((FaceMetric) minIterator.next()).getValue();
        while (minIterator.hasNext()) {
            min = Math.min(min, ((FaceMetric) minIterator.next()).getValue());
        }
        // The max > 0 guard prevents division by zero and fails all-zero or negative maxima; e.g.
        // values 10 and 6 give (10-6)/10 = 0.4 > 0.3, so "ok", while 10 and 8 give 0.2, so "fail".
        return (max > 0.0f && (max - min) / max > 0.3f) ? "ok" : "fail";
    }
}
