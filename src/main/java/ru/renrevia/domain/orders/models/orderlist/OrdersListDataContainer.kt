/*
 * Holds the data for one order-list state: the orders, a horizontal product list with its type,
 * the top and footer banners, optional barcode bytes, and the hasMore, hasArchive and currentSkip
 * paging values. equals and hashCode are written by hand because the generated ones would treat
 * the ByteArray barcode by identity, so equal barcode contents would still make two containers
 * unequal.
 */
package ru.renrevia.domain.orders.models.orderlist

import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.orders.OrderModel

data class OrdersListDataContainer(
    val orders: List<OrderModel>,
    val horizontalGoodsList: List<ShortProductModel>,
    val banners: List<BaseBannerModel>,
    val footerBanners: List<BaseBannerModel>,
    val barcode: ByteArray?,
    val hasMore: Boolean,
    val hasArchive: Boolean,
    val horizontalListType: OrdersHorizontalListType = OrdersHorizontalListType.None,
    val currentSkip: Int,
) {
    // The barcode is compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrdersListDataContainer

        if (orders != other.orders) return false
        if (horizontalGoodsList != other.horizontalGoodsList) return false
        if (banners != other.banners) return false
        if (footerBanners != other.footerBanners) return false
        // A null barcode equals only another null barcode; a null on one side and bytes on the
        // other are unequal.
        if (barcode != null) {
            if (other.barcode == null) return false
            if (!barcode.contentEquals(other.barcode)) return false
        } else if (other.barcode != null) return false
        if (hasMore != other.hasMore) return false
        if (hasArchive != other.hasArchive) return false
        if (horizontalListType != other.horizontalListType) return false
        return currentSkip == other.currentSkip
    }

    override fun hashCode(): Int {
        var result = orders.hashCode()
        result = 31 * result + horizontalGoodsList.hashCode()
        result = 31 * result + banners.hashCode()
        result = 31 * result + footerBanners.hashCode()
        // A null barcode adds 0, and contentHashCode gives equal bytes the same hash, so
        // containers that equals accepts also hash alike.
        result = 31 * result + (barcode?.contentHashCode() ?: 0)
        result = 31 * result + hasMore.hashCode()
        result = 31 * result + hasArchive.hashCode()
        result = 31 * result + horizontalListType.hashCode()
        result = 31 * result + currentSkip.hashCode()
        return result
    }
}
