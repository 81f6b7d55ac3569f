/*
 * Opens product cards from the cart. As a function value it forwards cart products to the view
 * model, and a second invoke overload navigates straight to the card of a horizontal-list product,
 * passing that list's path and position.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenProductCardCallback(private val receiver: CartViewModelKmm) : Function1<CartProductModel, Unit> {
  public override operator fun invoke(p1: CartProductModel) {
    this.receiver.openProductCard(p1);
  }

    /**
     * Only elements that are ShortProductModel and equal to model match. For example, a match at
     * list position 2 gives index 3, and no match gives 0.
     */
    operator fun invoke(model: ShortProductModel, type: HorizontalListCartType) {
        // 1-based position of the product in its list, 0 if it is not there
        val index = receiver.getHorizontalList(type).withIndex().find { it.value is ShortProductModel && it.value == model }?.index?.plus(1) ?: 0
        // The path comes from the companion's getHorizontalListPath, not from the receiver
        // instance.
        val path = CartViewModelKmm.getHorizontalListPath(type)
        CommonNavigator.navigate(
            Route.ProductCard(
                model.id,
                AnalyticsInfoPages.CART,
                list_path = path,
                index = index,
            ),
            false
        )
    }
}
