/*
 * Builds the proof-of-address preview view model for one document when the lifecycle library's
 * saved-state factory machinery asks for it. create assembles a bad-photo-aware document use case
 * and a preview use case. It wraps them, with repositories, analytics and capture helpers, in a
 * PreviewViewModelDependencies bundle, and adds a ProofOfAddressUseCase bound to the same
 * document. The SavedStateHandle from the library reaches the document use case, the bundle and
 * the view model, so they share saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.ixrevan.sns.internal.core.common.AppSettings;
import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.domain.DocumentCaptureUseCase;
import com.ixrevan.sns.internal.features.domain.PreviewDocumentUseCase;
import com.ixrevan.sns.internal.features.domain.PreviewUseCase;
import com.ixrevan.sns.internal.features.domain.PreviewAnalytics;
import com.ixrevan.sns.internal.features.domain.ProofOfAddressUseCase;
import com.ixrevan.sns.internal.features.domain.SavedStateHandleProvider;
import com.ixrevan.sns.internal.features.domain.documents.DocumentsUseCase;
import com.ixrevan.sns.internal.features.domain.utils.SnsLogger;
import com.ixrevan.sns.internal.features.presentation.utils.PreviewViewModelDependencies;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotoChecker;
import com.ixrevan.sns.internal.ff.FeatureFlags;

public final class PoaPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Kept for every create call. It is given to the view model, the dependency bundle and the
     * proof-of-address use case, and its type is given to the bad-photo checker.
     */
    public final Document document;
    public final CoreDependencies dependencies;

    /**
     * defaultArgs seeds the SavedStateHandle that create later receives.
     */
    public PoaPreviewViewModelFactory(@NotNull Document document, @NotNull SavedStateRegistryOwner owner, @NotNull CoreDependencies coreDependencies, @Nullable Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.document = document;
        this.dependencies = coreDependencies;
    }

    /**
     * modelClass is not checked; the result is always a PoaPreviewViewModel behind an unchecked
     * cast to T.
     */
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass,
                                          @NotNull SavedStateHandle handle) {
        // The settings and the bad-photos flag are read now, at creation, so a later flag change
        // does not affect this checker.
        PreviewDocumentUseCase previewDocumentUseCase = new PreviewDocumentUseCase(BadPhotoChecker.Companion.create(
                dependencies.getMlContext(),
                dependencies.getMlEnvironment(),
                AppSettings.INSTANCE.getValue(),
                FeatureFlags.INSTANCE.getBadPhotosFlag().getValue(),
                document.getType()
        ), new SavedStateHandleProvider(handle));
        // One instance is shared by the view model and its preview dependencies
        PreviewUseCase previewUseCase = new PreviewUseCase(dependencies.getCommonRepository(), dependencies.getDynamicRepository());

        // Unlike the common preview factory, this view model takes the dependency bundle before
        // the router, and the argument order must follow PoaPreviewViewModel's parameters.
        @SuppressWarnings("unchecked")
        T viewModel = (T) new PoaPreviewViewModel(
                document,
                handle,
                dependencies.getCommonRepository(),
                dependencies.getDynamicRepository(),
                dependencies.getExtensionsRepository(),
                previewUseCase,
                new PreviewViewModelDependencies(
                        document,
                        handle,
                        dependencies.getDynamicRepository(),
                        previewDocumentUseCase,
                        dependencies.getImageCacheProvider(),
                        new PreviewAnalytics(),
                        new DocumentCaptureUseCase(dependencies),
                        dependencies.getDocumentCaptureConfig(),
                        previewUseCase,
                        new SnsLogger("SNSProofOfAddressOld"),
                        dependencies.getPreviewScreenRouter()
                ),
                dependencies.getPreviewScreenRouter(),
                new ProofOfAddressUseCase(document,
                        dependencies.getApplicantRepository(),
                        dependencies.getDynamicRepository()),
                new DocumentsUseCase(dependencies.getExtensionsRepository())
        );

        return viewModel;
    }
}
