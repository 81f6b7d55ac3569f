/*
 * Holds a per-user fold status for each of 52 named sections, received as one serialized object,
 * most likely JSON. Every field is a nullable FoldStatusEnum that defaults to null. So a field the
 * payload leaves out, or sends as an explicit null, comes through as null rather than failing
 * decoding. Readers must therefore treat null as "no status sent" and handle it before using the
 * value.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
class KtorUserGoodPreferencesResponse(
    val cautionsFold: FoldStatusEnum? = null,
    val pharmActFold: FoldStatusEnum? = null,
    val pharmKinFold: FoldStatusEnum? = null,
    val pharmDynFold: FoldStatusEnum? = null,
    val structFold: FoldStatusEnum? = null,
    val sideEffFold: FoldStatusEnum? = null,
    val goodKitFold: FoldStatusEnum? = null,
    val contraIndicFold: FoldStatusEnum? = null,
    val drugInterFold: FoldStatusEnum? = null,
    val dosageFold: FoldStatusEnum? = null,
    val keepSpecialFold: FoldStatusEnum? = null,
    val shortDescFold: FoldStatusEnum? = null,
    val releaseFold: FoldStatusEnum? = null,
    val dosDescFold: FoldStatusEnum? = null,
    val indicFold: FoldStatusEnum? = null,
    val videoDesc: FoldStatusEnum? = null,
    val overdoseFold: FoldStatusEnum? = null,
    val pregnancyFold: FoldStatusEnum? = null,
    val abilityToDriveFold: FoldStatusEnum? = null,
    val gcdStructFold: FoldStatusEnum? = null,
    val gcdDosDescFold: FoldStatusEnum? = null,
    val gcdIndicFold: FoldStatusEnum? = null,
    val gcdDosageFold: FoldStatusEnum? = null,
    val gcdUnIndicFold: FoldStatusEnum? = null,
    val gcdCautionFold: FoldStatusEnum? = null,
    val gcdDrgIntrFold: FoldStatusEnum? = null,
    val gcdPregnanFold: FoldStatusEnum? = null,
    val gcdDriveFold: FoldStatusEnum? = null,
    val gcdSideEffFold: FoldStatusEnum? = null,
    val gcdOverdosFold: FoldStatusEnum? = null,
    val gcdPhrmDynFold: FoldStatusEnum? = null,
    val gcdPhrmKinFold: FoldStatusEnum? = null,
    val gcdExciptsFold: FoldStatusEnum? = null,
    val gcdIncompFold: FoldStatusEnum? = null,
    val gcdStorageFold: FoldStatusEnum? = null,
    val gcdPckDescFold: FoldStatusEnum? = null,
    val gcdUtilizeFold: FoldStatusEnum? = null,
    val liPharmActFold: FoldStatusEnum? = null,
    val liIndicFold: FoldStatusEnum? = null,
    val liUnIndicFold: FoldStatusEnum? = null,
    val liCautionFold: FoldStatusEnum? = null,
    val liChildFold: FoldStatusEnum? = null,
    val liDrgInterFold: FoldStatusEnum? = null,
    val liFoodFold: FoldStatusEnum? = null,
    val liPregnanFold: FoldStatusEnum? = null,
    val liDriveFold: FoldStatusEnum? = null,
    val liContentFold: FoldStatusEnum? = null,
    val liDosageFold: FoldStatusEnum? = null,
    val liSideEffFold: FoldStatusEnum? = null,
    val liStorageFold: FoldStatusEnum? = null,
    val liStructFold: FoldStatusEnum? = null,
    val liDosDescFold: FoldStatusEnum? = null,
)
