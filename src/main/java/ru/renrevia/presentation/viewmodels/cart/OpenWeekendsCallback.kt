/*
 * Adds the view model's weekend products to the cart repository and then opens the weekends
 * screen, doing nothing when there are none.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenWeekendsCallback(
    private val viewModel: CartViewModelKmm,
) : () -> Unit {

    override fun invoke() {
        if (viewModel.weekendModels.isNotEmpty()) {
            viewModel.cartRepository.addProducts(viewModel.weekendModels)
            CommonNavigator.navigate(Route.Weekends, false)
        }
    }
}
