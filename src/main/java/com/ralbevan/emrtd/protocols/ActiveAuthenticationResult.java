package com.ralbevan.emrtd.protocols;

import com.ralbevan.emrtd.CheckResult;

/**
 * The arrays are stored as passed, without copying.
 */
public class ActiveAuthenticationResult {
    public final CheckResult checkResult;
    // Exception if Active Authentication failed due to any reason
    public final Exception exception;
    /**
     * The challenge actually sent, including one generated when the caller passed null.
     */
    public final byte[] challenge;
    // Signature returned by the Chip
    public final byte[] signature;

    public ActiveAuthenticationResult(CheckResult checkResult, Exception exception, byte[] challenge, byte[] signature) {
        this.checkResult = checkResult;
        this.exception = exception;
        this.challenge = challenge;
        this.signature = signature;
    }
}
