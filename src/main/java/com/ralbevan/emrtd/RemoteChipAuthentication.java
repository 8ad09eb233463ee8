package com.ralbevan.emrtd;

import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.protocol.SecureMessagingWrapper;

/**
 * Performs Chip Authentication remotely, using data read from the chip and the
 * current Secure Messaging Wrapper.
 */
public interface RemoteChipAuthentication {

    /**
     * Start Remote Chip Authentication.
     *
     * @param bytes     Data read from the chip.
     * @param smWrapper Secure Messaging Wrapper of the current session.
     * @return The result of Remote Chip Authentication.
     */
    Result start(byte[] bytes, int offset, int swMinus1, SecureMessagingWrapper smWrapper);

    /**
     * The result of Remote Chip Authentication.
     * @see RemoteChipAuthentication
     */
    class Result {
        /**
         * Secure Messaging Wrapper to use after Remote Chip Authentication.
         */
        public final SecureMessagingWrapper secureMessagingWrapper;
        /**
         * The result of the Chip Authentication check.
         */
        public final CheckResult checkResult;
        /**
         * The DG1 file, if any.
         */
        public final DG1File dg1File;
        /**
         * Any Error that prevented Remote Chip Authentication from finishing.
         */
        public final Exception exception;

        /**
         * Arguments are stored as given without null checks. A result that carries an exception
         * can still hold a wrapper, a check result and a DG1 file.
         */
        public Result(SecureMessagingWrapper secureMessagingWrapper,
                      CheckResult checkResult,
                      DG1File dg1File,
                      Exception exception) {
            this.secureMessagingWrapper = secureMessagingWrapper;
            this.checkResult = checkResult;
            this.dg1File = dg1File;
            this.exception = exception;
        }
    }
}
