/*
 * Loads the cart for the CART analytics page and turns a failed Result into null.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

internal suspend inline fun CartViewModel.loadCartResponseDeferred(): CartResponse? =
    getCartUseCase(AnalyticsInfoPages.CART).getOrNull()
