package ru.renrevia.feature.core.domain.model

/**
 * Built by toPrDiscountState; data states have internal constructors, and ConsistentCopyVisibility
 * keeps copy() internal too, so other modules cannot create them.
 */
sealed class PrDiscountState {
    data object NotInCart : PrDiscountState()

    /** Лимит исчерпан — следующая скидка недоступна. */
    data object StockExhausted : PrDiscountState()

    /**
     * The mapper fills packsWithDiscount with currentLimit minus redeemedAmount, not with the
     * local packsWithDiscount value.
     */
    @ConsistentCopyVisibility
    data class TierLimitExceeded internal constructor(
        val packsWithDiscount: Int,
        /** Запрошенное количество (requiredAmount). */
        val packsInCart: Int,
    ) : PrDiscountState()

    /** Скидка ещё не использована, но следующая скидка уже есть — ждём предыдущий заказ. */
    @ConsistentCopyVisibility
    data class AwaitingPreviousOrder internal constructor(
        val nextDiscount: Double,
        val nextDiscountSum: Double,
    ) : PrDiscountState()

    /** Тир достигнут. */
    data object TierReached : PrDiscountState()

    /** Следующий тир существует — показываем, сколько упаковок до него. */
    @ConsistentCopyVisibility
    data class InProgress internal constructor(val packsToNextTier: Int) : PrDiscountState()

    /** Это последний тир. */
    @ConsistentCopyVisibility
    data class LastTier internal constructor(val packsAvailable: Int) : PrDiscountState()
}
