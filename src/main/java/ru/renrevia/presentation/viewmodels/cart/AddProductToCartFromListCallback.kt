/*
 * Routes an add-to-cart tap from a horizontal product list to the view model, choosing the action
 * to launch by list type.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.models.ShortProductModel

internal class AddProductToCartFromListCallback(
    private val viewModel: CartViewModelKmm
) : (ShortProductModel, HorizontalListCartType) -> Unit{

    override fun invoke(model: ShortProductModel, type: HorizontalListCartType) {
        // Every type other than RecentlySeen falls to the recommended branch.
        if (type == HorizontalListCartType.RecentlySeen) {
            viewModel.launchDefault(addRecentlySeenProductToCartAction(viewModel, model))
        } else {
            viewModel.launchDefault(addRecommendedProductToCartAction(viewModel, model))
        }
    }
}
