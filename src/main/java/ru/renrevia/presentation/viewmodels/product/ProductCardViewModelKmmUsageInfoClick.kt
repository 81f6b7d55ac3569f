package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.core.model.FoldStatusEnum
import ru.renrevia.domain.product.models.InfoUsageType

// Stores the fold state of one usage info section and, once saved, keeps it in the local preferences
internal suspend fun ProductCardViewModelKmm.applyUsageInfoClick(
    unfold: Boolean,
    infoType: InfoUsageType,
) {
    val foldStatus = if (unfold) FoldStatusEnum.UnFold else FoldStatusEnum.Fold
    // Without loaded preferences there is nothing to copy, so the click changes nothing and
    // nothing is saved.
    val prefs = userPreferences?.goodPreferences ?: return
    // Any type not listed below leaves the preferences untouched and skips the save.
    val updatedPrefs = when (infoType) {
        InfoUsageType.CAUTIONS -> prefs.copy(cautions = foldStatus)
        InfoUsageType.PHARM_ACT -> prefs.copy(pharmAct = foldStatus)
        InfoUsageType.PHARM_KIN -> prefs.copy(pharmKin = foldStatus)
        InfoUsageType.PHARM_DYN -> prefs.copy(pharmDyn = foldStatus)
        InfoUsageType.STRUCT -> prefs.copy(struct = foldStatus)
        InfoUsageType.SIDE_EFFECT -> prefs.copy(sideEffect = foldStatus)
        InfoUsageType.GOOD_KIT -> prefs.copy(goodKit = foldStatus)
        InfoUsageType.CONTRA_INDIC -> prefs.copy(contraIndic = foldStatus)
        InfoUsageType.DRUG_INTER -> prefs.copy(drugInter = foldStatus)
        InfoUsageType.DOSAGE -> prefs.copy(dosage = foldStatus)
        InfoUsageType.KEEP_SPECIAL -> prefs.copy(keepSpecial = foldStatus)
        InfoUsageType.SHORT_DESCRIPTION -> prefs.copy(shortDescription = foldStatus)
        InfoUsageType.INDIC -> prefs.copy(indic = foldStatus)
        InfoUsageType.OVERDOSE -> prefs.copy(overdose = foldStatus)
        InfoUsageType.DOS_DESC -> prefs.copy(dosDesc = foldStatus)
        InfoUsageType.RELEASE -> prefs.copy(release = foldStatus)
        InfoUsageType.VIDEO_DESC -> prefs.copy(videoDesc = foldStatus)
        InfoUsageType.PREGNANCY -> prefs.copy(pregnancy = foldStatus)
        InfoUsageType.ABILITY_TO_DRIVE -> prefs.copy(abilityToDrive = foldStatus)
        else -> return
    }
    // The in-memory preferences are replaced only after a successful save; on failure they keep
    // the previous fold state.
    profileRepository.saveGoodsPreferences(updatedPrefs).fold(
        onSuccess = {
            userPreferences = userPreferences?.copy(goodPreferences = updatedPrefs)
        },
        onFailure = { }
    )
}
