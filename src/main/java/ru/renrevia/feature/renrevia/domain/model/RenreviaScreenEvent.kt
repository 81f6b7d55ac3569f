/*
 * Lists the events the screen can send for handling: lifecycle callbacks, toolbar and section
 * actions, notification clicks, and per-product interactions for two product lists. Object events
 * carry no data, and class events carry the model they act on. Because the class is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class RenreviaScreenEvent {
    /**
     * Lifecycle events, which carry no payload.
     */
    object OnInit : RenreviaScreenEvent()
    object OnStart : RenreviaScreenEvent()
    object OnResume : RenreviaScreenEvent()
    object OnStop : RenreviaScreenEvent()

    class OnCategoryClick(val category: CategoryCatalogModel) : RenreviaScreenEvent()
    object OpenBarcodeScanner : RenreviaScreenEvent()
    object OpenSpeechRecognizer : RenreviaScreenEvent()
    object OnRefresh : RenreviaScreenEvent()
    object OpenCart : RenreviaScreenEvent()
    object OpenSearchHistory : RenreviaScreenEvent()
    object OpenAllCategories : RenreviaScreenEvent()
    object OpenAllGoodsWithDiscount : RenreviaScreenEvent()
    /**
     * Carries the notification itself, so a handler can call its handleClick.
     */
    class OnNotificationClick(val notification: BaseNotification) : RenreviaScreenEvent()

    /**
     * Per-product actions on the popular goods list; the discount list below repeats the same set.
     */
    class OnPopularGoodSelectClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnPopularGoodSubscribeClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnPopularGoodUnsubscribeClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnPopularGoodAddToCartClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnPopularGoodClick(val product: ShortProductModel) : RenreviaScreenEvent()

    /**
     * Advertising info and media taps carry only that sub-model, not the product.
     */
    class OnPopularGoodAdvInfoClick(val advInfo: AdvInfoModel) : RenreviaScreenEvent()
    class OnPopularGoodMediaSelected(val mediaContent: ProductMediaContent) : RenreviaScreenEvent()

    /**
     * Same actions as the popular goods group, for discounted goods; only the declaration order
     * differs.
     */
    class OnGoodsWithDiscountSelectClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountUnsubscribeClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountSubscribeClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountAddToCartClick(val product: ShortProductModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountAdvInfoClick(val advInfo: AdvInfoModel) : RenreviaScreenEvent()
    class OnGoodsWithDiscountMediaSelected(val mediaContent: ProductMediaContent) : RenreviaScreenEvent()
}
