package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse

/**
 * Checks run in order and the first match wins, so reordering changes results. A null response
 * means NotInCart, and every missing number counts as zero.
 */
fun CartProgressiveDiscountResponse?.toPrDiscountState(): PrDiscountState {
    if (this == null) return PrDiscountState.NotInCart

    val packsWithDiscount = (currentLimit ?: 0) - (requiredAmount ?: 0)
    val packsInCart = packsWithDiscount - (confirmedAmount ?: 0)
    val packsAvailable = (currentLimit ?: 0) - (redeemedAmount ?: 0)

    // 1. Лимит исчерпан: всё выкуплено (redeemedAmount >= currentLimit), заказ уже оформлен
    //    (confirmedAmount <= redeemedAmount) и nextDiscount/nextDiscountSum равны 0
    if (
        (redeemedAmount ?: 0) >= (currentLimit ?: 0) &&
        (confirmedAmount ?: 0) <= (redeemedAmount ?: 0) &&
        (nextDiscount ?: 0.0) == 0.0 && (nextDiscountSum ?: 0.0) == 0.0
    ) return PrDiscountState.StockExhausted

    // 2. Запрошено больше currentLimit → лимит превышен,
    //    если скидка ещё не использована и тир не подтверждён полностью
    if (
        isUsed != true &&
        (redeemedAmount ?: 0) + (requiredAmount ?: 0) > (currentLimit ?: 0) &&
        (confirmedAmount ?: 0) < (currentLimit ?: 0) &&
        ((currentLimit ?: 0) - (redeemedAmount ?: 0)) != 0
    ) {
        // Example: currentLimit 5, redeemedAmount 3, requiredAmount 4 gives 3 + 4 > 5, so
        // packsWithDiscount = 2 and packsInCart = 4.
        return PrDiscountState.TierLimitExceeded(
            packsWithDiscount = packsAvailable,
            packsInCart = requiredAmount ?: 0,
        )
    }

    // 3. Скидка не использована, но nextDiscount > 0 или nextDiscountSum > 0 — ждём предыдущий заказ
    if (isUsed != true && ((nextDiscount ?: 0.0) > 0.0 || (nextDiscountSum ?: 0.0) > 0.0)) {
        return PrDiscountState.AwaitingPreviousOrder(
            nextDiscount = nextDiscount ?: 0.0,
            nextDiscountSum = nextDiscountSum ?: 0.0,
        )
    }

    // 4. Тир достигнут
    if (((currentLimit ?: 0) - (requiredAmount ?: 0) - (confirmedAmount ?: 0)) == 0) {
        return PrDiscountState.TierReached
    }

    // 5. В процессе: следующий тир существует или нет
    return if (nextDiscount != null && nextDiscountSum != null) {
        // packsInCart is currentLimit - requiredAmount - confirmedAmount, which is never zero here
        // because branch 4 returned on zero. Example: 10 - 3 - 2 = 5.
        PrDiscountState.InProgress(packsToNextTier = packsInCart)
    } else {
        PrDiscountState.LastTier(packsAvailable = packsInCart)
    }
}

/** Любое из двух состояний "лимит исчерпан". */
fun PrDiscountState.isLimitReached(): Boolean =
    this is PrDiscountState.TierLimitExceeded || this == PrDiscountState.StockExhausted
