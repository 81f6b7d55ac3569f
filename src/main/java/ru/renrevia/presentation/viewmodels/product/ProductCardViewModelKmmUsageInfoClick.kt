/*
 * Records whether the user folded or unfolded one usage-information section of the product card.
 * The InfoUsageType picks which field of the current good preferences gets the new FoldStatusEnum.
 * The updated copy is posted through the profile repository, and userPreferences changes only
 * after that request succeeds.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.FoldStatusEnum
import ru.renrevia.domain.product.models.InfoUsageType

// Stores the fold state of one usage info section and, once saved, keeps it in the local preferences
internal suspend fun ProductCardViewModelKmm.applyUsageInfoClick(
    unfold: Boolean,
    infoType: InfoUsageType,
) {
    val foldStatus = if (unfold) FoldStatusEnum.UnFold else FoldStatusEnum.Fold
    // Nothing is sent while userPreferences or its good preferences are null.
    val prefs = userPreferences?.goodPreferences ?: return
    // Each type maps to its own field. For example, STRUCT with unfold true sets structFold to
    // UnFold and leaves every other field as it was. Any type not listed ends the call without a
    // request.
    val updatedPrefs = when (infoType) {
        InfoUsageType.CAUTIONS -> prefs.copy(cautionsFold = foldStatus)
        InfoUsageType.PHARM_ACT -> prefs.copy(pharmActFold = foldStatus)
        InfoUsageType.PHARM_KIN -> prefs.copy(pharmKinFold = foldStatus)
        InfoUsageType.PHARM_DYN -> prefs.copy(pharmDynFold = foldStatus)
        InfoUsageType.STRUCT -> prefs.copy(structFold = foldStatus)
        InfoUsageType.SIDE_EFFECT -> prefs.copy(sideEffFold = foldStatus)
        InfoUsageType.GOOD_KIT -> prefs.copy(goodKitFold = foldStatus)
        InfoUsageType.CONTRA_INDIC -> prefs.copy(contraIndicFold = foldStatus)
        InfoUsageType.DRUG_INTER -> prefs.copy(drugInterFold = foldStatus)
        InfoUsageType.DOSAGE -> prefs.copy(dosageFold = foldStatus)
        InfoUsageType.KEEP_SPECIAL -> prefs.copy(keepSpecialFold = foldStatus)
        InfoUsageType.SHORT_DESCRIPTION -> prefs.copy(shortDescFold = foldStatus)
        InfoUsageType.INDIC -> prefs.copy(indicFold = foldStatus)
        InfoUsageType.OVERDOSE -> prefs.copy(overdoseFold = foldStatus)
        InfoUsageType.DOS_DESC -> prefs.copy(dosDescFold = foldStatus)
        InfoUsageType.RELEASE -> prefs.copy(releaseFold = foldStatus)
        InfoUsageType.VIDEO_DESC -> prefs.copy(videoDesc = foldStatus)
        InfoUsageType.PREGNANCY -> prefs.copy(pregnancyFold = foldStatus)
        InfoUsageType.ABILITY_TO_DRIVE -> prefs.copy(abilityToDriveFold = foldStatus)
        else -> return
    }
    // A failed request leaves userPreferences unchanged and reports nothing.
    profileRepository.postUserGoodPreferences(updatedPrefs).fold(
        onSuccess = {
            userPreferences = userPreferences?.copy(goodPreferences = updatedPrefs)
        },
        onFailure = { }
    )
}
