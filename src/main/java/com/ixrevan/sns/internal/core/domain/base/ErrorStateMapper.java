/*
 * Translates an exception into a failed SDK state on the common repository and returns the
 * exception unchanged, so callers can rethrow it. SNSException subtypes are also passed to the
 * error handler registered in CoreSettings. SNSApplicantNotFoundException and
 * SNSConfigNotFoundException only change state, and any other exception leaves state untouched.
 */
package com.ixrevan.sns.internal.core.domain.base;

import com.ixrevan.sns.core.data.listener.SNSErrorHandler;
import com.ixrevan.sns.core.data.model.SNSApplicantNotFoundException;
import com.ixrevan.sns.core.data.model.SNSConfigNotFoundException;
import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.ixrevan.sns.internal.core.common.CoreSettings;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.log.LogTags;
import com.ixrevan.sns.internal.log.Logger2;

public abstract class ErrorStateMapper {

    // Moves the SDK into the failed state matching the exception and notifies the error handler
    public static final Exception mapException(CommonRepository commonRepository, Exception exc) {
        if (exc instanceof SNSException) {
            SNSException snsException = (SNSException) exc;
            if (snsException instanceof SNSException.Api) {
                Integer code = ((SNSException.Api) exc).getCode();
                // An API error with code 401 becomes Unauthorized; any other code, or a missing
                // code, becomes Unknown carrying the exception.
                commonRepository.setState(code != null && code.intValue() == 401 ? SNSSDKState.Failed.Unauthorized.INSTANCE : new SNSSDKState.Failed.Unknown(exc));
            } else if (snsException instanceof SNSException.Unknown) {
                commonRepository.setState(new SNSSDKState.Failed.Unknown(exc));
            } else if (snsException instanceof SNSException.Network) {
                commonRepository.setState(new SNSSDKState.Failed.NetworkError(exc));
            }
            // The state is already set at this point, so a handler that throws cannot undo the
            // state change.
            try {
                SNSErrorHandler errorHandler = CoreSettings.INSTANCE.getErrorHandler();
                if (errorHandler != null) {
                    errorHandler.onError((SNSException) exc);
                }
            } catch (Exception handlerError) {
                Logger2 logger2 = Logger2.INSTANCE;
                String tag = LogTags.getTag(commonRepository);
                String message = handlerError.getMessage();
                // A handler error with no message is logged with an empty string.
                logger2.e(tag, message == null ? "" : message, handlerError);
            }
        } else if (exc instanceof SNSApplicantNotFoundException) {
            commonRepository.setState(new SNSSDKState.Failed.ApplicantNotFound(exc));
        } else if (exc instanceof SNSConfigNotFoundException) {
            commonRepository.setState(new SNSSDKState.Failed.InitialLoadingFailed(exc));
        }
        return exc;
    }
}
