/*
 * Builds the common photo-preview view model for one document when the lifecycle library asks this
 * saved-state factory for it. The constructor keeps the document and the core dependency
 * container. create then assembles a bad-photo-aware document use case, a preview use case and a
 * dependency bundle, and wires them together with repositories and the screen router taken from
 * the container. The SavedStateHandle the library passes in reaches the view model, the dependency
 * bundle and the document use case, so all three work on the same saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common;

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
import com.ixrevan.sns.internal.features.domain.SavedStateHandleProvider;
import com.ixrevan.sns.internal.features.domain.documents.DocumentsUseCase;
import com.ixrevan.sns.internal.features.domain.utils.SnsLogger;
import com.ixrevan.sns.internal.features.presentation.utils.PreviewViewModelDependencies;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotoChecker;
import com.ixrevan.sns.internal.ff.FeatureFlags;

public final class CommonPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Captured once and reused on every create call, but each call still builds new use-case
     * objects around it.
     */
    public final Document document;
    public final CoreDependencies dependencies;

    public CommonPreviewViewModelFactory(@NotNull Document document, @NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull CoreDependencies coreDependencies, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDependencies;
    }

    /**
     * The modelClass argument is never consulted. The result is always a CommonPreviewViewModel
     * behind an unchecked cast to T, so asking this factory for another class fails with a
     * ClassCastException where the caller uses the result.
     */
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass,
                                          @NotNull SavedStateHandle handle) {
        // The bad-photo checker is configured from the ML context and environment, the current app
        // settings, the bad-photos flag value read at this moment, and the document's type. A
        // later flag change does not reach this instance.
        PreviewDocumentUseCase previewDocumentUseCase = new PreviewDocumentUseCase(BadPhotoChecker.Companion.create(
                dependencies.getMlContext(),
                dependencies.getMlEnvironment(),
                AppSettings.INSTANCE.getValue(),
                FeatureFlags.INSTANCE.getBadPhotosFlag().getValue(),
                document.getType()
        ), new SavedStateHandleProvider(handle));
        // One instance is shared by the view model and its preview dependencies
        PreviewUseCase previewUseCase = new PreviewUseCase(dependencies.getCommonRepository(), dependencies.getDynamicRepository());

        @SuppressWarnings("unchecked")
        T result = (T) new CommonPreviewViewModel(
                document,
                handle,
                dependencies.getCommonRepository(),
                dependencies.getDynamicRepository(),
                dependencies.getExtensionsRepository(),
                previewUseCase,
                dependencies.getPreviewScreenRouter(),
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
                        new SnsLogger("SumSubDocCapture"),
                        dependencies.getPreviewScreenRouter()
                ),
                new DocumentsUseCase(dependencies.getExtensionsRepository())
        );
        return result;
    }

}
