/*
 * Carries one page of orders-list data: goods, banners, an optional barcode, paging flags and the
 * current skip offset. equals and hashCode are written by hand, so separate barcode arrays holding
 * the same bytes are equal and hash alike.
 */
package unnamed

data class OrdersListDataContainer(
    val orders: List<Any?>,
    val horizontalGoodsList: List<Any?>,
    val banners: List<Any?>,
    val footerBanners: List<Any?>,
    val barcode: ByteArray?,
    val hasMore: Boolean,
    val hasArchive: Boolean,
    val horizontalListType: SectionOrder,
    val currentSkip: Int
) {
    // The barcode array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as OrdersListDataContainer

        if (orders != other.orders) return false
        if (horizontalGoodsList != other.horizontalGoodsList) return false
        if (banners != other.banners) return false
        if (footerBanners != other.footerBanners) return false
        // Two null barcodes match; a null barcode and a non-null one do not.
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
        // Fields are folded in the order equals compares them, each step as 31 * result + hash.
        var result = orders.hashCode()
        result = 31 * result + horizontalGoodsList.hashCode()
        result = 31 * result + banners.hashCode()
        result = 31 * result + footerBanners.hashCode()
        // A null barcode adds 0 and a non-null one adds its content hash, which matches equals.
        result = 31 * result + (barcode?.contentHashCode() ?: 0)
        result = 31 * result + hasMore.hashCode()
        result = 31 * result + hasArchive.hashCode()
        result = 31 * result + horizontalListType.hashCode()
        result = 31 * result + currentSkip.hashCode()
        return result
    }
}
