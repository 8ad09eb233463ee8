/*
 * Builds the MRTD reading view model, choosing its use case from the arguments bundle it was
 * given. The MrtdArgs parcelable stored under ARGS_MRTD_DOCUMENT decides the path: document
 * arguments give an MrtdDocumentUseCase, and passport arguments give an MrtdPassportUseCase. Both
 * use cases get the applicant and common repositories. The same arguments object then goes into
 * the view model together with the chosen use case, the router and the repositories.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.common.BundleArgsReader;
import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.MrtdArgs;
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentArgs;
import com.ixrevan.sns.internal.features.data.model.common.MrtdPassportArgs;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdDocumentUseCase;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdPassportUseCase;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdUseCase;
import com.ixrevan.sns.internal.features.domain.utils.SnsLogger;

import kotlin.NoWhenBranchMatchedException;

public final class MrtdViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final CoreDependencies domain;
    /**
     * Also passed to the superclass as default args, so the SavedStateHandle starts from the same
     * bundle this factory reads.
     */
    public final Bundle args;

    public MrtdViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull CoreDependencies domain,
                                @Nullable Bundle args) {
        super(owner, args);
        this.domain = domain;
        this.args = args;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                                          @NonNull final SavedStateHandle handle) {
        // The logger tag is fixed here, and the logger is handed only to the view model.
        SnsLogger logger = new SnsLogger("SumSubMRTD");

        // With a null bundle this stays null. A null here, or an MrtdArgs of any other type,
        // matches neither branch below and ends in NoWhenBranchMatchedException, so the view model
        // is never created without a use case.
        MrtdArgs mrtdArguments = args != null
                ? (MrtdArgs) BundleArgsReader.readParcelable(args, "ARGS_MRTD_DOCUMENT", MrtdArgs.class, null)
                : null;

        MrtdUseCase mrtdUseCase;
        if (mrtdArguments instanceof MrtdDocumentArgs) {
            mrtdUseCase = new MrtdDocumentUseCase(
                    domain.getApplicantRepository(),
                    domain.getCommonRepository(),
                    (MrtdDocumentArgs) mrtdArguments
            );
        } else if (mrtdArguments instanceof MrtdPassportArgs) {
            mrtdUseCase = new MrtdPassportUseCase(
                    domain.getApplicantRepository(),
                    domain.getCommonRepository(),
                    (MrtdPassportArgs) mrtdArguments
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return (T) new SNSMRTDReadViewModel(
                handle,
                logger,
                mrtdArguments,
                mrtdUseCase,
                domain.getPreviewScreenRouter(),
                domain.getCommonRepository(),
                domain.getDynamicRepository()
        );
    }
}
