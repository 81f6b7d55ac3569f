/*
 * One stage of a discount scale, with its discount, range bounds and stage flags.
 */
package ru.renrevia.domain.progressivediscount

import ru.renrevia.feature.progressivediscount.domain.model.ProgressType

/**
 * Nothing here stops isCurrentStage and isLastStage from both being true.
 */
data class DiscountProgressItem(
    val discountSum: Int,
    val discountPercent: Int,
    //Диапазон шкалы
    val rangeFrom: Int,
    val rangeTo: Int,
    val isMoreThanMillion: Boolean,
    //Сумма потраченная пользователем
    val confirmedAmount: Int?,
    //Тип прогресса
    val progressType: ProgressType,
    val isCurrentStage: Boolean,
    val isLastStage: Boolean,
)
