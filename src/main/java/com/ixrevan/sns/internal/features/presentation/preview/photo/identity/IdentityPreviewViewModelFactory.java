/*
 * Builds the identity-document preview view model for one document on request from the lifecycle
 * library's saved-state machinery. create assembles a bad-photo-aware document use case, a preview
 * use case and a preview processor. It packs these, with repositories, the preview state and the
 * router, into one IdentityPreviewDependencies object. That object goes to both the view model and
 * a DocumentsPreviewUseCase. The SavedStateHandle supplied by the library flows into the document
 * use case, the dependency bundle and the view model, so they all share saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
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
import com.ixrevan.sns.internal.features.domain.PreviewProcessor;
import com.ixrevan.sns.internal.features.domain.PreviewRepositoryAdapter;
import com.ixrevan.sns.internal.features.domain.SavedStateHandleProvider;
import com.ixrevan.sns.internal.features.domain.documents.DocumentsPreviewUseCase;
import com.ixrevan.sns.internal.features.domain.utils.SnsLogger;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotoChecker;
import com.ixrevan.sns.internal.ff.FeatureFlags;

public final class IdentityPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final Document document;
    public final CoreDependencies dependencies;

    public IdentityPreviewViewModelFactory(@NotNull Document document, @NotNull SavedStateRegistryOwner savedStateRegistryOwner,
                                           @NotNull CoreDependencies coreDependencies, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDependencies;
    }


    /**
     * Ignores modelClass and always returns an IdentityPreviewViewModel behind an unchecked cast
     * to T.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        // Settings and the bad-photos flag are read once, at creation time, so changes made
        // afterwards are not seen by this checker. The document type is passed to the checker too.
        PreviewDocumentUseCase previewDocumentUseCase = new PreviewDocumentUseCase(BadPhotoChecker.Companion.create(
                dependencies.getMlContext(),
                dependencies.getMlEnvironment(),
                AppSettings.INSTANCE.getValue(),
                FeatureFlags.INSTANCE.getBadPhotosFlag().getValue(),
                document.getType()
        ), new SavedStateHandleProvider(handle));
        // One instance is shared by the preview dependencies and the view model
        PreviewUseCase previewUseCase = new PreviewUseCase(dependencies.getCommonRepository(), dependencies.getDynamicRepository());
        // Kotlin default-argument constructor: mask 32 leaves the sixth parameter at its default
        PreviewProcessor previewProcessor = new PreviewProcessor(
                "DocCapture",
                new PreviewRepositoryAdapter(dependencies.getDynamicRepository()),
                dependencies.getPreviewState(),
                dependencies.getPreviewSettings(),
                dependencies.getImageCacheProvider(),
                null,
                32,
                null
        );

        // Built once and passed to both the view model and DocumentsPreviewUseCase, so both work
        // from one set of collaborators. It has to exist before either of them is constructed.
        IdentityPreviewDependencies previewDependencies = new IdentityPreviewDependencies(
                document,
                handle,
                dependencies.getDynamicRepository(),
                previewDocumentUseCase,
                dependencies.getImageCacheProvider(),
                new PreviewAnalytics(),
                new DocumentCaptureUseCase(dependencies),
                dependencies.getDocumentCaptureConfig(),
                previewUseCase,
                dependencies.getPreviewScreenRouter(),
                dependencies.getPreviewState(),
                previewProcessor,
                new SnsLogger("SumSubDocCapture")
        );

        @SuppressWarnings("unchecked")
        T viewModel = (T) new IdentityPreviewViewModel(
                document,
                handle,
                dependencies.getCommonRepository(),
                dependencies.getDynamicRepository(),
                dependencies.getExtensionsRepository(),
                previewUseCase,
                dependencies.getPreviewScreenRouter(),
                previewDependencies,
                new DocumentsPreviewUseCase(previewDependencies, dependencies.getExtensionsRepository())
        );

        return viewModel;
    }



}
