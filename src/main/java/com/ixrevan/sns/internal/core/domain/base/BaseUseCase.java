/*
 * Base for use cases that hold the common repository and share one error path, which updates SDK
 * state through ErrorStateMapper.
 */
package com.ixrevan.sns.internal.core.domain.base;

import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;

import kotlin.coroutines.Continuation;

public abstract class BaseUseCase {

    public final CommonRepository repository;

    public BaseUseCase(CommonRepository commonRepository) {
        this.repository = commonRepository;
    }

    /**
     * Runs synchronously and returns the same exception it receives; the continuation is not used.
     */
    public final Object handleError(Exception exc, Continuation<? super Exception> continuation) {
        return ErrorStateMapper.mapException(this.repository, exc);
    }

    public final CommonRepository getRepository() {
        return this.repository;
    }
}
