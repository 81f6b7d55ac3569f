package ru.renrevia.data.core.model.product

/**
 * Список старых акций вместе с новой и старой суммой корзины.
 */
data class ChangePriceSumInfo(
    val listShareOld: List<OldShareItem> = emptyList(),
    val newTotalCartSum: Double = 0.0,
    val oldTotalCartSum: Double = 0.0
)
