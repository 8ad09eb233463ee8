/*
 * A no-op liveness handler: its state stream emits nothing, and its result and face-in-frame
 * checks fall back to the LivenessHandler interface defaults.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EmptyLivenessHandler implements LivenessHandler {

    /**
     * An empty flow completes at once without emitting, so collectors of getState finish
     * immediately and never see a state.
     */
    public final Flow stateFlow = FlowKt.emptyFlow();

    @Override
    public Object onLivenessResult(Liveness3dFaceRepository.LivenessRepositoryResult result, Continuation continuation) {
        return LivenessHandler.DefaultImpls.onLivenessResult(this, result, continuation);
    }

    @Override
    public boolean isFaceInFrame(ImageProxy imageProxy, RectF rectF, float f) {
        return LivenessHandler.DefaultImpls.isFaceInFrame(this, imageProxy, rectF, f);
    }

    @Override
    public Flow getState() {
        return this.stateFlow;
    }
}
