/*
 * Gathers the inputs the list builders in this package read: orders, product and banner lists, an
 * optional barcode, hasMore, hasArchive and currentSkip. equals and hashCode are written by hand
 * over all nine fields in the same order, so equal containers always hash alike.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

data class OrdersListDataContainer(
    val orders: List<OrderModel>,
    val horizontalGoodsList: List<ShortProductModel>,
    val banners: List<BaseBannerModel>,
    val footerBanners: List<BaseBannerModel>,
    val barcode: ByteArray?,
    val hasMore: Boolean,
    val hasArchive: Boolean,
    val horizontalListType: OrdersHorizontalListType,
    val currentSkip: Int
) {
    // Compares the barcode by content instead of by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using `is` rejects null and any other type before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as OrdersListDataContainer

        if (orders != other.orders) return false
        if (horizontalGoodsList != other.horizontalGoodsList) return false
        if (banners != other.banners) return false
        if (footerBanners != other.footerBanners) return false
        // Two null barcodes are equal and a null paired with a non-null is unequal; otherwise,
        // arrays [1,2] and a separate [1,2] are equal.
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
        // contentHashCode pairs with contentEquals above, so equal barcodes hash alike; a null
        // barcode adds 0.
        result = 31 * result + (barcode?.contentHashCode() ?: 0)
        result = 31 * result + hasMore.hashCode()
        result = 31 * result + hasArchive.hashCode()
        result = 31 * result + horizontalListType.hashCode()
        result = 31 * result + currentSkip.hashCode()
        return result
    }
}
