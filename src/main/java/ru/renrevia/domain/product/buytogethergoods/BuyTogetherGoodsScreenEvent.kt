/*
 * Sealed set of events for the buy-together goods screen, matching the analog-products events
 * except that OnInterNameClick and OnResume are absent. Cases with data are classes wrapping a
 * product, banner info or media content, and payload-free cases are singleton objects. Because the
 * class is sealed, a when over it can be exhaustive without an else branch.
 */
package ru.renrevia.domain.product.buytogethergoods

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class BuyTogetherGoodsScreenEvent {

    class OnProductClick(
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    class SelectProductClick(
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    class AddToCartClick(
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    /**
     * The only case with two fields: a Boolean flag plus the product it applies to.
     */
    class ToggleFavoriteClick(
        val isFavorite: Boolean,
        val product: MainProductModel
    ) : BuyTogetherGoodsScreenEvent()

    class OnAdvInfoClick(
        val advInfo: AdvInfoModel
    ) : BuyTogetherGoodsScreenEvent()

    class OnMediaSelected(
        val content: ProductMediaContent
    ) : BuyTogetherGoodsScreenEvent()

    object OnBackClick : BuyTogetherGoodsScreenEvent()

    object OpenCartClick : BuyTogetherGoodsScreenEvent()

    object LoadNextPage : BuyTogetherGoodsScreenEvent()
}
