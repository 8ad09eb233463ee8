/*
 * Wraps a Callable so any Throwable becomes null, or a caller-supplied default, instead of
 * propagating.
 */
package com.lorsatra.app.android.common.exception;

import java.util.concurrent.Callable;

public final class JvmExceptions {
    private JvmExceptions() throws InstantiationException {
        throw new InstantiationException();
    }

    /**
     * Catches Throwable, so errors as well as exceptions are swallowed.
     */
    public static <T> T tryOrNull(Callable<T> tryBlock) {
        try {
            return tryBlock.call();
        } catch (Throwable ignored) {
            // Ignore the exception, return null
            return null;
        }
    }

    public static <T> T tryOrElse(Callable<T> tryBlock, T defaultReturnValue) {
        final T returnValue = tryOrNull(tryBlock);
        // A null result from the callable is treated the same as a failure and replaced by the
        // default.
        if (returnValue == null) {
            return defaultReturnValue;
        } else {
            return returnValue;
        }
    }
}
