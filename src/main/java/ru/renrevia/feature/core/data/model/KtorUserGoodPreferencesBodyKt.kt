@file:JvmName("KtorUserGoodPreferencesBodyKt")

package ru.renrevia.feature.core.data.model

import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel

/**
 * Maps the domain preferences to the request body, one argument per model property.
 */
fun UserGoodsPreferencesModel.toKtorUserGoodPreferencesBody(): KtorUserGoodPreferencesBody {
    // Arguments go by position, so this order must match the constructor's parameter order.
    // Swapping two arguments of the same type still compiles but sends each value under the wrong
    // name.
    return KtorUserGoodPreferencesBody(
        isCautionsFold,
        isPharmActFold,
        isPharmKinFold,
        isPharmDynFold,
        isStructFold,
        isSideEffFold,
        isGoodKitFold,
        isContraIndicFold,
        isDrugInterFold,
        isDosageFold,
        isKeepSpecialFold,
        isShortDescFold,
        isReleaseFold,
        isDosDescFold,
        isIndicFold,
        isVideoDesc,
        isOverdoseFold,
        isPregnancyFold,
        isAbilityToDriveFold,
        isGcdStructFold,
        isGcdDosDescFold,
        isGcdIndicFold,
        isGcdDosageFold,
        isGcdUnIndicFold,
        isGcdCautionFold,
        isGcdDrgIntrFold,
        isGcdPregnanFold,
        isGcdDriveFold,
        isGcdSideEffFold,
        isGcdOverdosFold,
        isGcdPhrmDynFold,
        isGcdPhrmKinFold,
        isGcdExciptsFold,
        isGcdIncompFold,
        isGcdStorageFold,
        isGcdPckDescFold,
        isGcdUtilizeFold,
        isLiPharmActFold,
        isLiIndicFold,
        isLiUnIndicFold,
        isLiCautionFold,
        isLiChildFold,
        isLiDrgInterFold,
        isFoldStatus18,
        isLiPregnanFold,
        isLiDriveFold,
        isLiContentFold,
        isLiDosageFold,
        isLiSideEffFold,
        isLiStorageFold,
        isLiStructFold,
        isLiDosDescFold
    )
}
