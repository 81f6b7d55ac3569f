package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.FoldStatusEnum

/**
 * Holds one fold state per collapsible section, 53 fields, all non-null and without defaults, so
 * every caller must supply each value and adding a field breaks every constructor call. The gcd-
 * and li-prefixed groups duplicate several plain section names as separate fields, so each keeps
 * its own state. videoDesc has no Fold suffix but the same type. Use copy() to change one field.
 */
data class UserGoodsPreferencesModel(
    val cautionsFold: FoldStatusEnum,
    val pharmActFold: FoldStatusEnum,
    val pharmKinFold: FoldStatusEnum,
    val pharmDynFold: FoldStatusEnum,
    val structFold: FoldStatusEnum,
    val sideEffFold: FoldStatusEnum,
    val goodKitFold: FoldStatusEnum,
    val contraIndicFold: FoldStatusEnum,
    val drugInterFold: FoldStatusEnum,
    val dosageFold: FoldStatusEnum,
    val keepSpecialFold: FoldStatusEnum,
    val shortDescFold: FoldStatusEnum,
    val releaseFold: FoldStatusEnum,
    val dosDescFold: FoldStatusEnum,
    val indicFold: FoldStatusEnum,
    val videoDesc: FoldStatusEnum,
    val overdoseFold: FoldStatusEnum,
    val pregnancyFold: FoldStatusEnum,
    val abilityToDriveFold: FoldStatusEnum,
    val gcdStructFold: FoldStatusEnum,
    val gcdDosDescFold: FoldStatusEnum,
    val gcdIndicFold: FoldStatusEnum,
    val gcdDosageFold: FoldStatusEnum,
    val gcdUnIndicFold: FoldStatusEnum,
    val gcdCautionFold: FoldStatusEnum,
    val gcdDrgIntrFold: FoldStatusEnum,
    val gcdPregnanFold: FoldStatusEnum,
    val gcdDriveFold: FoldStatusEnum,
    val gcdSideEffFold: FoldStatusEnum,
    val gcdOverdosFold: FoldStatusEnum,
    val gcdPhrmDynFold: FoldStatusEnum,
    val gcdPhrmKinFold: FoldStatusEnum,
    val gcdExciptsFold: FoldStatusEnum,
    val gcdIncompFold: FoldStatusEnum,
    val gcdStorageFold: FoldStatusEnum,
    val gcdPckDescFold: FoldStatusEnum,
    val gcdUtilizeFold: FoldStatusEnum,
    val liPharmActFold: FoldStatusEnum,
    val liIndicFold: FoldStatusEnum,
    val liUnIndicFold: FoldStatusEnum,
    val liCautionFold: FoldStatusEnum,
    val liChildFold: FoldStatusEnum,
    val liDrgInterFold: FoldStatusEnum,
    val liFoodFold: FoldStatusEnum,
    val liPregnanFold: FoldStatusEnum,
    val liDriveFold: FoldStatusEnum,
    val liContentFold: FoldStatusEnum,
    val liDosageFold: FoldStatusEnum,
    val liSideEffFold: FoldStatusEnum,
    val liStorageFold: FoldStatusEnum,
    val liStructFold: FoldStatusEnum,
    val liDosDescFold: FoldStatusEnum,
)
