/*
 * Lists the inputs of the analogs products screen as a closed set of events. Object cases carry no
 * data, and class cases carry the product, ad info, name or media the input refers to. Because the
 * type is sealed, a when over it can be exhaustive.
 */
package ru.renrevia.feature.analogsgoods.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class AnalogsProductsScreenEvent {
    object OnBackClick : AnalogsProductsScreenEvent()
    /**
     * These are plain classes, not data classes, so two events holding the same product are not
     * equal.
     */
    class SelectProductClick(val product: MainProductModel) : AnalogsProductsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : AnalogsProductsScreenEvent()
    class OnProductClick(val product: MainProductModel) : AnalogsProductsScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : AnalogsProductsScreenEvent()
    class OnInterNameClick(val interName: String) : AnalogsProductsScreenEvent()
    /**
     * favorite travels beside the product, so the event states the target value itself.
     */
    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) :
        AnalogsProductsScreenEvent()

    class SubscribeClick(val product: MainProductModel) : AnalogsProductsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : AnalogsProductsScreenEvent()
    class OnMediaSelected(val mediaContent: ProductMediaContent) : AnalogsProductsScreenEvent()
    object OpenCartClick : AnalogsProductsScreenEvent()
    object LoadNextPage : AnalogsProductsScreenEvent()
}
