/*
 * Rebuilds a kotlin.Result value: a success is returned as it is, and a failure is rewrapped as a
 * new failure carrying the same exception.
 */
package com.ixrevan.sns.internal.fingerprint.tools;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class ResultHelper {
    public static final Object normalizeResult(Object obj) {
        Object result;
        boolean isSuccess = Result.isSuccess_impl(obj);
        if (isSuccess) {
            // This does not throw here, since the value is already known to be a success.
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else if (isSuccess) {
            throw new NoWhenBranchMatchedException();
        } else {
            result = Result.constructor_impl(ResultKt.createFailure(Result.exceptionOrNull_impl(obj)));
        }
        return result;
    }
}
