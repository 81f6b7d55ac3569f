/*
 * Sealed set of user and lifecycle events for the analog-products screen. Most cases are classes
 * wrapping one product, banner info, media content or interName string, and the payload-free cases
 * are singleton objects. Because the class is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package ru.renrevia.domain.product.analogsproducts

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class AnalogsProductsScreenEvent {

    class OnProductClick(
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    class SelectProductClick(
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    class AddToCartClick(
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    /**
     * The only case with two fields: a Boolean flag plus the product it applies to.
     */
    class ToggleFavoriteClick(
        val isFavorite: Boolean,
        val product: MainProductModel
    ) : AnalogsProductsScreenEvent()

    class OnAdvInfoClick(
        val advInfo: AdvInfoModel
    ) : AnalogsProductsScreenEvent()

    /**
     * The only case carrying a raw String rather than a model; the buy-together events have no
     * counterpart.
     */
    class OnInterNameClick(
        val interName: String
    ) : AnalogsProductsScreenEvent()

    class OnMediaSelected(
        val content: ProductMediaContent
    ) : AnalogsProductsScreenEvent()

    object OnBackClick : AnalogsProductsScreenEvent()

    object OpenCartClick : AnalogsProductsScreenEvent()

    object OnResume : AnalogsProductsScreenEvent()

    object LoadNextPage : AnalogsProductsScreenEvent()
}
