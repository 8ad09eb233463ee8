/*
 * Keeps the current state in a MutableStateFlow that callers read directly or observe through
 * getStateFlow. Each writer retries compareAndSet on the latest value until it succeeds. This way,
 * concurrent updates are never lost between reading and writing.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SumsubIdRepositoryImpl implements SumsubIdRepository {

    /**
     * Mask 15 leaves all four fields at their declared defaults; reset installs an equal value.
     */
    public final MutableStateFlow<SumsubIdState> stateFlow = StateFlowKt.MutableStateFlow(new SumsubIdState(null, false, false, null, 15, null));

    @Override
    public SumsubIdState getState() {
        return stateFlow.getValue();
    }

    @Override
    public void reset() {
        MutableStateFlow<SumsubIdState> mutableStateFlow;
        SumsubIdState sumsubIdState;
        do {
            mutableStateFlow = stateFlow;
            sumsubIdState = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(sumsubIdState, new SumsubIdState(null, false, false, null, 15, null)));
    }

    @Override
    public void setApplicantId(String applicantId) {
        MutableStateFlow<SumsubIdState> mutableStateFlow;
        SumsubIdState sumsubIdState;
        do {
            mutableStateFlow = stateFlow;
            sumsubIdState = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(sumsubIdState, SumsubIdState.copy$default(sumsubIdState, applicantId, false, false, null, 14, null)));
    }

    @Override
    public void updateStatus(boolean active, String status, boolean confirmed) {
        MutableStateFlow<SumsubIdState> mutableStateFlow;
        SumsubIdState sumsubIdState;
        do {
            mutableStateFlow = stateFlow;
            sumsubIdState = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(sumsubIdState, SumsubIdState.copy$default(sumsubIdState, null, active, confirmed, status, 1, null)));
    }

    @Override
    public Flow getStateFlow() {
        return stateFlow;
    }
}
