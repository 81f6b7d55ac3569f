/*
 * Models each row of the orders screen as one variant of a sealed type, so a list can mix orders,
 * banners, goods, a barcode and buttons. Every variant builds its key from a fixed tag plus the
 * caller's index. As a result, keys stay distinct across positions even when two rows share a tag.
 */
package ru.renrevia.domain.orders.models.orderlist

import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.orders.OrderModel

sealed class OrdersListItem {
    abstract fun key(index: Int): String

    data class HorizontalGoodsList(
        val goods: List<ShortProductModel>,
        val horizontalListType: OrdersHorizontalListType
    ) : OrdersListItem() {
        override fun key(index: Int): String {
            return "horizontal_${horizontalListType}_$index"
        }
    }

    data object NoOrders : OrdersListItem() {
        override fun key(index: Int): String {
            return "no_orders_$index"
        }
    }

    data class BannerCarousel(val banners: List<BaseBannerModel>) : OrdersListItem() {
        override fun key(index: Int): String {
            return "banners_$index"
        }
    }

    /**
     * Holds raw bytes, so equality and hashing are redefined below to compare contents instead of
     * array identity.
     */
    data class BarCode(val barCode: ByteArray?) : OrdersListItem() {
        override fun key(index: Int): String {
            return "barcode_$index"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Runtime class comparison, so null or any other variant returns false before the
            // cast.
            if (other?.let { it::class } != BarCode::class) return false

            other as BarCode

            // Byte-by-byte comparison: two BarCode(byteArrayOf(1, 2)) are equal, and two null
            // arrays are equal too.
            return barCode.contentEquals(other.barCode)
        }

        override fun hashCode(): Int {
            // Matches equals: equal contents give equal hashes, and null maps to 0.
            return barCode?.contentHashCode() ?: 0
        }

        override fun toString(): String {
            return "BarCode(barCode=${barCode.contentToString()})"
        }
    }

    data class ActiveOrder(val order: OrderModel) : OrdersListItem() {
        override fun key(index: Int): String {
            // ActiveOrder and HistoryOrder use the same key format, so only the index keeps them
            // apart for the same order id.
            return "${order.id}_$index"
        }
    }

    data class HistoryOrder(val order: OrderModel) : OrdersListItem() {
        override fun key(index: Int): String {
            return "${order.id}_$index"
        }
    }

    data object ShowMoreButton : OrdersListItem() {
        override fun key(index: Int): String {
            return "show_more_$index"
        }
    }

    data object ArchiveButton : OrdersListItem() {
        override fun key(index: Int): String {
            return "archive_$index"
        }
    }

    data class FooterBanners(val banners: List<BaseBannerModel>) : OrdersListItem() {
        override fun key(index: Int): String {
            return "footer_banners_$index"
        }
    }
}
