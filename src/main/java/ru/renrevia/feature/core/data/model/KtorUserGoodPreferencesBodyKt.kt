/*
 * Converts a goods-preferences domain model into its request-body form through a single extension
 * function. The JvmName annotation fixes the generated class name, so Java callers reach it as the
 * static method KtorUserGoodPreferencesBodyKt.toKtorUserGoodPreferencesBody(model).
 */
@file:JvmName("KtorUserGoodPreferencesBodyKt")

package ru.renrevia.feature.core.data.model

import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel

/**
 * Copies the listed receiver properties as they are, with no conversion, filtering or defaulting.
 */
fun UserGoodsPreferencesModel.toKtorUserGoodPreferencesBody(): KtorUserGoodPreferencesBody {
    // Arguments are passed by position, so each value fills the constructor parameter at the same
    // index. Adding, removing or reordering a field on either class requires updating this list in
    // the same order.
    return KtorUserGoodPreferencesBody(
        cautionsFold,
        pharmActFold,
        pharmKinFold,
        pharmDynFold,
        structFold,
        sideEffFold,
        goodKitFold,
        contraIndicFold,
        drugInterFold,
        dosageFold,
        keepSpecialFold,
        shortDescFold,
        releaseFold,
        dosDescFold,
        indicFold,
        videoDesc,
        overdoseFold,
        pregnancyFold,
        abilityToDriveFold,
        gcdStructFold,
        gcdDosDescFold,
        gcdIndicFold,
        gcdDosageFold,
        gcdUnIndicFold,
        gcdCautionFold,
        gcdDrgIntrFold,
        gcdPregnanFold,
        gcdDriveFold,
        gcdSideEffFold,
        gcdOverdosFold,
        gcdPhrmDynFold,
        gcdPhrmKinFold,
        gcdExciptsFold,
        gcdIncompFold,
        gcdStorageFold,
        gcdPckDescFold,
        gcdUtilizeFold,
        liPharmActFold,
        liIndicFold,
        liUnIndicFold,
        liCautionFold,
        liChildFold,
        liDrgInterFold,
        liFoodFold,
        liPregnanFold,
        liDriveFold,
        liContentFold,
        liDosageFold,
        liSideEffFold,
        liStorageFold,
        liStructFold,
        liDosDescFold
    )
}
