/*
 * Defines the closed set of item kinds for the order-created screen, each a BaseViewType carrying
 * its data and callbacks. The two banner kinds override onComparison to match by banner model id;
 * the other five keep the inherited behaviour.
 */
package ru.renrevia.domain.cart.viewtype

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.model.cart.NewOrder
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.utils.maps.Point

sealed class OrderCreatedViewType : BaseViewType() {
    data class TopOrderType(val deliveryTime: String) : OrderCreatedViewType()

    object InfoType : OrderCreatedViewType()

    /**
     * Map visibility is a StateFlow, so it can change after the item is built.
     */
    data class DetailOrderType(
        val order: NewOrder,
        val point: Point?,
        val mapUrl: String,
        val onScrollToPosition: () -> Unit,
        val onClick: (String) -> Unit,
        val isVisibleMapView: StateFlow<Boolean>,
    ) : OrderCreatedViewType()

    data class NotificationType(val onClick: () -> Unit) : OrderCreatedViewType()

    data class AdsProductBanners(
        val model: AdsBannerModel,
    ) : OrderCreatedViewType() {
        /**
         * Gives false unless both items are AdsProductBanners, then true only when their models
         * share an id, even if other fields differ.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AdsProductBanners ?: return false
            val oldItem = _oldItem as? AdsProductBanners ?: return false

            return newItem.model.id == oldItem.model.id
        }
    }

    data class AdsBannerCarouselOrderType(
        val model: AdsBannerModel,
    ) : OrderCreatedViewType() {
        /**
         * Same rule, for this type.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AdsBannerCarouselOrderType ?: return false
            val oldItem = _oldItem as? AdsBannerCarouselOrderType ?: return false

            return newItem.model.id == oldItem.model.id
        }
    }

    /**
     * As data class properties, the scope and timer flow take part in equals and hashCode.
     */
    data class FlocktoryGiftType(
        val scope: CoroutineScope,
        val timerTextFlow: SharedFlow<String>,
        val onRejectClick: () -> Unit,
        val onSelectClick: () -> Unit
    ) : OrderCreatedViewType()

    data class GiftType(
        val onClick: () -> Unit,
    ) : OrderCreatedViewType()
}
