/*
 * Navigates to the card of a product picked from the analog or buy-together block. The route is
 * tagged with the product page type, a place name derived from the analog type, and the product's
 * 1-based position in the view model's matching list. That position is looked up by id at call
 * time.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.models.AnalogType

/**
 * Callable reference that opens the card of an analog or buy-together product.
 */
internal class OpenAnalogCardCopyRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ShortProductModel, AnalogType, Any?> {
    override fun invoke(
        p1: ShortProductModel,
        p2: AnalogType,
    ) {
        // The receiver must be a ProductCardViewModelKmm, or the cast throws.
        val viewModel = receiver as ProductCardViewModelKmm
        // If analogForProductModel is null, goods is null, and the position falls back to 0.
        val goods = if (p2 == AnalogType.BuyTogether) {
            viewModel.analogForProductModel?.buyTogetherGoods
        } else {
            viewModel.analogForProductModel?.analogs
        }
        // 1-based position of the product in its list, 0 when it is not there
        val position = goods?.withIndex()?.firstOrNull { it.value.id == p1.id }?.let { it.index + 1 } ?: 0
        // With the list [A, B, C] and a click on B, withIndex matches index 1, so the route gets
        // index 2. A product missing from the list gets 0.
        CommonNavigator.navigate(
            Route.ProductCard(
                p1.id,
                pageType = AnalyticsInfoPages.PRODUCT,
                placeType = ProductCardViewModelKmm.analogSourceName(p2),
                index = position,
                indexType = p1.indexType,
            ),
            false,
        )
    }
}
