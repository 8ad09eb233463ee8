/*
 * Decides whether an instructions screen must run before a document step starts, and keeps the
 * follow-up work until that screen closes. resolveInstructions loads the applicant and config from
 * the repository, saves the caller's payload into the SavedStateHandle, and asks for instructions
 * only when the rules require them, this type/subtype/set key has not been shown yet, and the
 * intro has resources. When the screen closes, completeAfterInstructions takes the saved payload,
 * clears it, and turns it into the next MainAction. It returns null if resolveInstructions saved
 * no payload before it.
 */
package com.ixrevan.sns.internal.features.presentation.main.instructions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.toLogString
import com.ixrevan.sns.internal.core.presentation.intro.IntroScreenParams
import com.ixrevan.sns.internal.core.presentation.intro.IntroState
import com.ixrevan.sns.internal.core.presentation.intro.asIntroSubType
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateHandleProperty
import com.ixrevan.sns.internal.features.data.model.common.AppError
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Config
import com.ixrevan.sns.internal.features.data.model.common.IntroParams
import com.ixrevan.sns.internal.features.data.model.common.hasInstructions
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.main.MainAction
import com.ixrevan.sns.internal.ff.FeatureFlags
import kotlinx.parcelize.Parcelize

/**
 * Resolves whether instructions should be shown before a step is started.
 * Call [resolveInstructions] and show the instructions screen when [Result.Instructions] is returned.
 * After the instructions screen is closed, call [completeAfterInstructions].
 */
internal class InstructionsResolver(
    handle: SavedStateHandle,
    private val repository: DynamicRepository,
) {

    companion object {
        private const val TAG = "InstructionsResolver"
        /**
         * This saved-state key holds the pending data, so the follow-up is still there if the
         * process is recreated while the instructions screen is open.
         */
        private const val KEY_AFTER_INSTRUCTIONS_DATA = "KEY_AFTER_INSTRUCTIONS_DATA"

        /** Document type prefixes for which the config check only applies when the proof of residence flag is enabled. */
        private val DOCUMENT_TYPE_PREFIXES_WITH_SPECIAL_RULES = arrayOf(
            "VIDEO_IDENT",
            "PROOF_OF_RESIDENCE"
        )
    }

    /**
     * This is Parcelable so it can be written into the SavedStateHandle through the property
     * below.
     */
    @Parcelize
    data class PendingInstructionsData(
        val introParams: IntroParams,
        val payload: Parcelable,
        val instructionsRequestKey: String?
    ) : Parcelable

    private var pendingInstructionsData: PendingInstructionsData? by SavedStateHandleProperty(handle, KEY_AFTER_INSTRUCTIONS_DATA, null)
    /**
     * This set lives only in memory. After the process is recreated it starts empty, so
     * instructions that were already shown can be shown again.
     */
    private val shownInstructionKeys = mutableSetOf<String>()

    sealed interface Result {
        /** Instructions should be shown with [instructions]. */
        data class Instructions(val instructions: MainAction.ShowInstructions) : Result
        /** No instructions needed. */
        data object NoInstructions : Result
        /** Resolve failed because config or applicant is missing. */
        data class Failure(val error: AppError.General, val idDocSetType: String) : Result
    }

    /**
     * Resolves instructions for the given doc set. If instructions are required for this flow,
     * returns [Result.Instructions] with the instructions payload; otherwise [Result.NoInstructions].
     * Call [completeAfterInstructions] after instructions are completed/cancelled.
     */
    suspend fun resolveInstructions(
        dynamicStrings: DynamicRepository.DynamicStrings,
        introParams: IntroParams,
        afterInstructionsPayload: Parcelable?,
        instructionsRequestKey: String?,
    ): Result {
        CoreLogger.debug(TAG, "resolveInstructions, introParams=$introParams, payload=$afterInstructionsPayload")
        val applicant = repository.getApplicant().data
        val config = repository.getConfig().data
        if (config == null || applicant == null) {
            CoreLogger.error(TAG, "resolveInstructions: config or applicant is null. c=${config?.toLogString()}, a=${applicant?.toLogString()}")
            // The failure carries idDocSetType, or "TYPE_UNKNOWN" when it is null.
            return Result.Failure(AppError.General(SNSGeneralException("Resolve instructions error. Params - $introParams")), introParams.idDocSetType ?: "TYPE_UNKNOWN")
        }

        // The payload is saved whatever the result below. A null payload leaves any earlier
        // pending data as it was.
        if (afterInstructionsPayload != null) {
            pendingInstructionsData = PendingInstructionsData(introParams, afterInstructionsPayload, instructionsRequestKey)
        }

        val instructionsRequired = isInstructionsRequired(introParams, config, applicant)
        val alreadyShown = shownInstructionKeys.contains(buildInstructionsKey(introParams))
        // The lazy delegate builds IntroState at most once, and only when a check reads
        // hasResources. The && at the next line skips it when instructions are not required or
        // were already shown, but the log on the no-instructions path reads it.
        val intro by lazy { introState(dynamicStrings, config, introParams) }

        if (instructionsRequired && !alreadyShown && intro.hasResources) {
            CoreLogger.debug(TAG, "resolveInstructions: instructions required")
            return Result.Instructions(createInstructions(applicant, introParams))
        }

        CoreLogger.debug(TAG, "resolveInstructions: no instructions expected: ${(if (!instructionsRequired) "not required  " else "")}${if (alreadyShown) "already shown  " else ""}${if (!intro.hasResources) "no resources  " else ""}")
        return Result.NoInstructions
    }

    /**
     * Call when the instructions screen was completed (success) or cancelled.
     * On success marks the key as shown. Returns the pending action, or null when nothing is pending.
     */
    fun completeAfterInstructions(success: Boolean): MainAction? {
        CoreLogger.debug(TAG, "executeAfterInstructionsAction, success=$success")
        // Pending data is cleared before the branch, so a second call returns null.
        val pending = pendingInstructionsData ?: return null
        pendingInstructionsData = null
        return if (success) {
            // Only a successful close resolves a Deferred payload, with a null result.
            if (pending.payload is MainAction.Deferred) {
                pending.payload.setResult(null)
            }
            // This marks the key as shown, so a later resolve for the same document type, subtype
            // and set returns NoInstructions until clearShownInstructions is called.
            shownInstructionKeys.add(buildInstructionsKey(pending.introParams))
            // A MainAction payload is returned as it is. Any other Parcelable is wrapped in an
            // InstructionsResult, or gives null when no request key was given.
            when (val payload = pending.payload) {
                is MainAction -> payload
                else -> createInstructionsResult(true, pending)
            }
        } else {
            // A cancel never marks the key as shown, so the next resolve for the same step offers
            // the instructions again.
            createInstructionsResult(false, pending)
        }
    }

    /** Clear the set of shown instruction keys. */
    fun clearShownInstructions() {
        shownInstructionKeys.clear()
    }

    private fun createInstructions(applicant: Applicant, introParams: IntroParams): MainAction.ShowInstructions {
        // A fixedType in the intro params takes precedence over the applicant's.
        val fixedType = introParams.fixedType ?: applicant.fixedType
        val introScreenParams = IntroScreenParams(
            introParams.documentType,
            introParams.documentSubType,
            introParams.idDocSetType,
            fixedType
        )
        return MainAction.ShowInstructions(introScreenParams, introParams.instructionsType)
    }

    private fun introState(
        dynamicStrings: DynamicRepository.DynamicStrings,
        config: Config,
        params: IntroParams
    ): IntroState = IntroState(
        dynamicStrings,
        config.isCustom,
        params.documentType,
        params.idDocSetType,
        params.documentSubType
    )

    /**
     * For example, documentType "A", subtype "B" and set "C" give the key "A|B|C".
     */
    private fun buildInstructionsKey(introParams: IntroParams): String =
        "${introParams.documentType}|${introParams.documentSubType}|${introParams.idDocSetType}"

    private fun createInstructionsResult(success: Boolean, pending: PendingInstructionsData): MainAction.InstructionsResult? {
        // Without a request key there is nobody to deliver the result to, so null is returned.
        val key = pending.instructionsRequestKey ?: return null
        return MainAction.InstructionsResult(success, pending.payload, key)
    }

    /**
     * && binds tighter than ||, so the result is (prefix rule and config has instructions) or
     * videoIdentRequired.
     */
    private fun isInstructionsRequired(introParams: IntroParams, config: Config, applicant: Applicant): Boolean {
        val videoIdentRequired =
            introParams.documentType == "VIDEO_IDENT" && applicant.hasVideoIdent
        val proofOfResidenceEnabled =
            introParams.documentType.startsWith("PROOF_OF_RESIDENCE") &&
            FeatureFlags.proofOfResidenceInstructions.isEnabled
        // A type that starts with either prefix only reaches the config check when
        // proofOfResidenceEnabled is true, and only PROOF_OF_RESIDENCE types can make it true. So
        // a VIDEO_IDENT-prefixed type depends only on videoIdentRequired. "PROOF_OF_RESIDENCE"
        // with the flag off gives false, and any other type depends on config.hasInstructions
        // alone.
        val hasSpecialPrefix = DOCUMENT_TYPE_PREFIXES_WITH_SPECIAL_RULES.any { prefix ->
            introParams.documentType.startsWith(prefix)
        }
        return (!hasSpecialPrefix || proofOfResidenceEnabled) && config.hasInstructions(
            introParams.documentType,
            introParams.documentSubType.asIntroSubType()
        ) || videoIdentRequired
    }
}
