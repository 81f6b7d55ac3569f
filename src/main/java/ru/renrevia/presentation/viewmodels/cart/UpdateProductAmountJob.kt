/*
 * Waits 300 ms, then applies the amount change through performCartUpdate.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.delay
import ru.renrevia.domain.core.models.cart.CartProductModel

internal suspend fun CartViewModel.updateProductAmountJob(product: CartProductModel, amount: Int, newAmount: Int) {
    // If the coroutine is cancelled during this pause, the update is skipped.
    delay(300)
    performCartUpdate(product, amount, newAmount)
}
