/*
 * Turns a finished FetchRequest into a Result. A missing payload gives a Failure holding a
 * NetworkError. If the request carries no error and FetchRequest.invoke returns a response, the
 * result is a Success. Otherwise it is a Failure holding the request's error, or an UnknownError
 * when the request has none. Because the payload check comes first, invoke runs only when a
 * payload is present.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.Error;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;
import com.zalmeza.android.fpjs_pro.UnknownError;

public final class ResponseResolver {
    private static int flowState = 1;
    private static int flowCounter;

    public static final Result<ZalmeZaProResponse, Error> resolve(FetchRequest request) {
        int step = flowCounter + 93;
        flowState = step % 128;
        int parity = step % 2;
        String responseBody = request.getPayload();
        // A null payload returns early, before the error is read or invoke is called.
        if (responseBody == null) {
            NetworkError noResponseError = new NetworkError(null, 1, null);
            Result noResultResult = new Failure(noResponseError);
            int next = flowState + 103;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return noResultResult;
        }

        // The error is captured before invoke runs; the fallback path below reads it again after
        // invoke.
        Error responseError = request.getError();
        // The request is the only argument passed to invoke, wrapped in an Object array.
        Object[] arguments = {request};
        int randomValue100 = IdSource.nextId();
        int randomValue99 = IdSource.nextId();
        // The IdSource values and the two fixed constants are passed through as they are; the
        // returned object is cast to the response type, so a value of any other type raises
        // ClassCastException.
        ZalmeZaProResponse response = (ZalmeZaProResponse) FetchRequest.invoke(
                arguments,
                IdSource.nextId(),
                IdSource.nextId(),
                -932556039,
                932556040,
                randomValue99,
                randomValue100
        );

        // Success needs both a missing error and a non-null response; if either check fails,
        // control falls through to the failure path.
        if (responseError == null) {
            int next = flowCounter + 107;
            flowState = next % 128;
            int nextParity = next % 2;
            if (response != null) {
                Result successResult = new Success(response);
                // CounterSource.next is called twice, and only on the success path, after the
                // result has been built.
                CounterSource.next();
                CounterSource.next();
                return successResult;
            }
        }

        Error errorOrUnknown = request.getError();
        // When there is no recorded error but invoke gave null, an UnknownError is substituted, so
        // the Failure never holds null.
        if (errorOrUnknown == null) {
            errorOrUnknown = new UnknownError(null, null, 3, null);
        }
        Result failureResult = new Failure(errorOrUnknown);
        int last = flowCounter + 75;
        flowState = last % 128;
        int lastParity = last % 2;
        return failureResult;
    }

}
