/*
 * Events the action detail screen sends: product clicks carrying a MainProductModel, media and
 * advertising-info selections, and payload-free singletons for paging, refresh, lifecycle start
 * and stop, back, sorting, the cart and the advertising dialog. The payload classes are not data
 * classes, so two events built from the same product compare unequal. The singletons are plain
 * objects, unlike the data objects of the About Us events.
 */
package ru.renrevia.feature.actiondetail.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class ActionDetailScreenEvent {

    class SelectProductClick(val product: MainProductModel) : ActionDetailScreenEvent()

    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) : ActionDetailScreenEvent()

    class SubscribeClick(val product: MainProductModel) : ActionDetailScreenEvent()

    class UnsubscribeClick(val product: MainProductModel) : ActionDetailScreenEvent()

    class AddToCartClick(val product: MainProductModel) : ActionDetailScreenEvent()

    class OnProductClick(val product: MainProductModel) : ActionDetailScreenEvent()

    object ShowAdvDialog : ActionDetailScreenEvent()

    object LoadNextPage : ActionDetailScreenEvent()

    object OnRefresh : ActionDetailScreenEvent()

    object OnStart : ActionDetailScreenEvent()

    object OnStop : ActionDetailScreenEvent()

    object OnBackClick : ActionDetailScreenEvent()

    object OpenSortDialog : ActionDetailScreenEvent()
    object OpenCartClick : ActionDetailScreenEvent()

    class OnMediaSelected(val media: ProductMediaContent) : ActionDetailScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : ActionDetailScreenEvent()
}
