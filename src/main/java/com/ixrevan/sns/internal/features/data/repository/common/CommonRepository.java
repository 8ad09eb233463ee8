/*
 * Contract for the shared repository behind SDK session and state. It offers suspend calls to
 * fetch, refresh and reset the session, a flow of state, and access to error reporting and
 * root-check data.
 */
package com.ixrevan.sns.internal.features.data.repository.common;

import com.ixrevan.sentry.android.SentryClient;
import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.ixrevan.sns.internal.util.root.RootDetector;
import com.ixrevan.sns.internal.util.root.RootInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CommonRepository {

    Object fetchSession(Continuation continuation);

    Object refresh(Continuation continuation);

    Object reset(Continuation continuation);

    Flow getStateFlow();

    SentryClient getSentry();

    RootDetector getRootDetector();

    RootInfo getRootInfo();

    boolean isRooted();

    /**
     * ErrorStateMapper calls this to move the SDK into its failed states.
     */
    void setState(SNSSDKState newState);
}
