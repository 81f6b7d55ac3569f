/*
 * Waits 300 ms, then applies the amount change. The new value is passed before the old one to
 * performCartUpdate.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.CartProductModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun CartViewModel.updateProductAmountJob(cartProduct: CartProductModel, oldValue: Int, newValue: Int) {
    // Debounce rapid amount changes before sending the update
    delay(300.milliseconds)

    performCartUpdate(cartProduct, newValue, oldValue)
}
