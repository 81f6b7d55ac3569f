/*
 * Holds a fold status for each of many named sections as one serializable body, with one
 * FoldStatusEnum value per section. The fields fall into three groups: unprefixed names, names
 * starting with gcd, and names starting with li. Several section names recur across the groups, so
 * each group keeps its own status for that section.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default, so kotlinx.serialization treats every field as required.
 * Decoding input that omits any one of them fails with an exception rather than filling in a
 * value, and encoding writes all fields in declaration order.
 */
@Serializable
class KtorUserGoodPreferencesBody (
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
