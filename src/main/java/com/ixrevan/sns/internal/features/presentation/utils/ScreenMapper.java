/*
 * Maps a shown fragment to the analytics Screen it represents. A single chain of instanceof checks
 * runs top to bottom and returns at the first match. When one fragment class extends another, the
 * earlier check decides. Anything not listed, including a null fragment, falls through to
 * Screen.Other, and several fragment types share one screen value, such as the preview and camera
 * groups.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.internal.core.analytics.Screen;
import com.ixrevan.sns.internal.features.presentation.camera.photo.PhotoCameraFragment;
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.DocumentCameraFragment;
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.DocumentScanFragment;
import com.ixrevan.sns.internal.features.presentation.camera.photo.selfie.SelfieCameraFragment;
import com.ixrevan.sns.internal.features.presentation.camera.photo.selfie.SelfiePhotoFragment;
import com.ixrevan.sns.internal.features.presentation.camera.video.VideoCameraFragment;
import com.ixrevan.sns.internal.features.presentation.consent.ConsentFragment;
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog;
import com.ixrevan.sns.internal.features.presentation.dialogs.bottomsheet.AgreementBottomSheet;
import com.ixrevan.sns.internal.features.presentation.exitsurvey.ExitSurveyFragment;
import com.ixrevan.sns.internal.features.presentation.intro.IntroFragment;
import com.ixrevan.sns.internal.features.presentation.preview.applicantdata.ApplicantDataPreviewFragment;
import com.ixrevan.sns.internal.features.presentation.preview.photo.common.PhotoPreviewFragment;
import com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityPreviewFragment;
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.MrtdPreviewFragment;
import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewFragment;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSDefaultLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.questionnaire.SNSQuestionnaireFragment;
import com.ixrevan.sns.internal.features.presentation.restrictions.RestrictionsFragment;
import com.ixrevan.sns.internal.features.presentation.status.StatusFragment;
import com.ixrevan.sns.internal.features.presentation.support.SupportFragment;
import com.ixrevan.sns.internal.features.presentation.verification.VerificationFragment;

public abstract class ScreenMapper {
    /**
     * The result depends on the order of the checks, so moving a line can change the screen
     * reported for a fragment that matches more than one type.
     */
    public static final Screen screenFor(Fragment fragment) {
        if (fragment instanceof IntroFragment) {
            return Screen.InstructionsScreen;
        }
        if (fragment instanceof StatusFragment) {
            return Screen.StatusScreen;
        }
        if (fragment instanceof AgreementBottomSheet) {
            return Screen.AgreementScreen;
        }
        if (fragment instanceof CountryPickerDialog) {
            return Screen.CountriesScreen;
        }
        // Identity, selfie and generic photo previews all report PreviewScreen, while MRTD and
        // applicant-data previews get values of their own.
        if (fragment instanceof IdentityPreviewFragment) {
            return Screen.PreviewScreen;
        }
        if (fragment instanceof MrtdPreviewFragment) {
            return Screen.MrtdScreen;
        }
        if (fragment instanceof SelfiePreviewFragment) {
            return Screen.PreviewScreen;
        }
        if (fragment instanceof ApplicantDataPreviewFragment) {
            return Screen.ApplicantDataScreen;
        }
        if (fragment instanceof PhotoPreviewFragment) {
            return Screen.PreviewScreen;
        }
        // Both liveness fragment types collapse into one LivenessScreen value.
        if ((fragment instanceof SNSDefaultLiveness3dFaceFragment) || (fragment instanceof SNSLiveness3dFaceFragment)) {
            return Screen.LivenessScreen;
        }
        if (fragment instanceof VerificationFragment) {
            return Screen.ConfirmationContactScreen;
        }
        if (fragment instanceof SNSQuestionnaireFragment) {
            return Screen.QuestionnaireScreen;
        }
        if (fragment instanceof ExitSurveyFragment) {
            return Screen.ExitSurveyScreen;
        }
        if (fragment instanceof SupportFragment) {
            return Screen.SupportScreen;
        }
        // The photo camera fragment reports the document type selector screen, not CameraScreen.
        if (fragment instanceof PhotoCameraFragment) {
            return Screen.DocTypeSelectorScreen;
        }
        // The selfie camera, selfie photo, document camera and document scan fragments all report
        // CameraScreen, so analytics cannot tell them apart by screen alone.
        if (fragment instanceof SelfieCameraFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof SelfiePhotoFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof DocumentCameraFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof DocumentScanFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof VideoCameraFragment) {
            return Screen.VideoScreen;
        }
        if (fragment instanceof ConsentFragment) {
            return Screen.AgreementSelectorScreen;
        }
        // The last check doubles as the fallback: RestrictionsFragment maps to RestrictionsScreen,
        // and every other fragment, or null, maps to Other.
        return fragment instanceof RestrictionsFragment ? Screen.RestrictionsScreen : Screen.Other;
    }
}
