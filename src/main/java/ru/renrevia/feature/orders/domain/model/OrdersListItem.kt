/*
 * Models each row of the orders screen list as one closed set of variants. Each variant builds its
 * list key from a fixed prefix or the order id plus the row index, so repeated variants at
 * different positions still get distinct keys.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class OrdersListItem {
    data class HorizontalGoodsList(
        val goods: List<ShortProductModel>,
        val horizontalListType: OrdersHorizontalListType
    ) : OrdersListItem() {
        override fun buildKey(index: Int) = "horizontal_${horizontalListType}_$index"
    }
    data class FooterBanners(
        val banners: List<BaseBannerModel>
    ) : OrdersListItem() {
        override fun buildKey(index: Int) = "footer_banners_$index"
    }
    data class BarCode(
        val barCode: ByteArray?
    ) : OrdersListItem() {
        override fun buildKey(index: Int) = "barcode_$index"

        /**
         * Overridden because data class equality compares ByteArray references; contentEquals
         * compares bytes and treats two null barcodes as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is BarCode) return false
            return barCode contentEquals other.barCode
        }
        /**
         * The hash follows the array contents so that equal barcodes hash alike, and a null
         * barcode hashes to 0.
         */
        override fun hashCode(): Int = barCode?.contentHashCode() ?: 0
    }
    data object ArchiveButton : OrdersListItem() {
        override fun buildKey(index: Int) = "archive_$index"
    }
    data object ShowMoreButton : OrdersListItem() {
        override fun buildKey(index: Int) = "show_more_$index"
    }
    data object NoOrders : OrdersListItem() {
        override fun buildKey(index: Int) = "no_orders_$index"
    }
    data class BannerCarousel(
        val banners: List<BaseBannerModel>
    ) : OrdersListItem() {
        override fun buildKey(index: Int) = "banners_$index"
    }
    data class ActiveOrder(val order: OrderModel) : OrdersListItem() {
        /**
         * ActiveOrder and HistoryOrder build identical keys for the same order id and index, so
         * only the index keeps such rows apart.
         */
        override fun buildKey(index: Int) = "${order.id}_$index"
    }

    data class HistoryOrder(val order: OrderModel) : OrdersListItem() {
        override fun buildKey(index: Int) = "${order.id}_$index"
    }

    /** Ключ элемента списка с учётом его индекса */
    abstract fun buildKey(index: Int): String
}
