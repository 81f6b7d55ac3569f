/*
 * Defines the closed set of inputs the action detail screen sends: lifecycle moves, refresh and
 * paging, dialogs, navigation, and product actions such as cart, favorite and subscription clicks.
 * Inputs with no data are singleton objects, and the rest are classes carrying their product,
 * media or advertising value.
 */
package ru.renrevia.domain.discounts.models.actiondetail

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class ActionDetailScreenEvent {
    object OnStart : ActionDetailScreenEvent()
    object OnStop : ActionDetailScreenEvent()
    object OnRefresh : ActionDetailScreenEvent()
    object LoadNextPage : ActionDetailScreenEvent()
    object ShowAdvDialog : ActionDetailScreenEvent()
    /**
     * These are plain classes, not data classes, so two instances compare by identity.
     */
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : ActionDetailScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : ActionDetailScreenEvent()
    class OnProductClick(val product: MainProductModel) : ActionDetailScreenEvent()
    class SelectProductClick(val product: MainProductModel) : ActionDetailScreenEvent()
    class AddToCartClick(
        val product: MainProductModel
    ) : ActionDetailScreenEvent()

    /**
     * Bundles the isToggleEnabled flag with the product in one event.
     */
    class ToggleFavoriteClick(
        val isToggleEnabled: Boolean,
        val product: MainProductModel
    ) : ActionDetailScreenEvent()

    object OpenSortDialog : ActionDetailScreenEvent()

    object OpenCartClick : ActionDetailScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : ActionDetailScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel
    ) : ActionDetailScreenEvent()

    object OnBackClick : ActionDetailScreenEvent()
}
