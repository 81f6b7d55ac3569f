package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route

private fun ProductCardViewModelKmm.openCart() {
    // This only navigates; the cart contents are not changed here.
    CommonNavigator.navigate(Route.Cart, false)
}
