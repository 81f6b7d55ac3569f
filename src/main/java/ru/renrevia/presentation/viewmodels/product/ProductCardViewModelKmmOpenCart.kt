/*
 * Navigates to the cart screen without any product-specific arguments.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

private fun ProductCardViewModelKmm.openCart() {
    CommonNavigator.navigate(Route.Cart, false)
}
