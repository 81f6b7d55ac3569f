/*
 * Holds everything an order detail view shows as one immutable value: loading flags, order text
 * fields, sums, lists, button visibility flags and an optional bar code. Its defaults describe a
 * view that is still loading, with empty text, zero amounts and no bar code. equals and hashCode
 * are written out so the bar code array counts by its bytes. Two states with separate but
 * identical arrays are therefore equal and hash alike.
 */
package unnamed

data class OrderDetailViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isBtnDeleteLoading: Boolean = false,
    val isBtnCancelLoading: Boolean = false,
    val orderId: String = "",
    val orderNum: String = "",
    val orderDate: String = "",
    val plannedEndShippedDate: String = "",
    val retentionDate: String = "",
    val trackingOnDepot: String = "",
    val asmList: String = "",
    val shipped: String = "",
    val orderShipped: String = "",
    val done: String = "",
    val deleted: String = "",
    val status: OrderStatus = OrderStatus.Created,
    val photoList: List<Any> = emptyList(),
    val vitaminsToBeCredited: Int = 0,
    val totalSum: Double = 0.0,
    val noDiscSum: Double = 0.0,
    val discounts: List<Any> = emptyList(),
    val isShowCancelBtn: Boolean = false,
    val isShowDeleteBtn: Boolean = false,
    val isShowRepeatBtn: Boolean = false,
    val isShowReceiveBtn: Boolean = false,
    val isShowRateOrderBtn: Boolean = false,
    val autoDestInfo: AutoDestInfo? = null,
    val goodsCount: Int = 0,
    val items: List<Any> = emptyList(),
    val barCode: ByteArray? = null,
    val plannedVitaminsCredited: String = "",
    val referralReward: Int = 0,
    val isArchive: Boolean = false
) {
    // The bar code array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits every field comparison.
        if (this === other) return true
        // Also rejects null, since other?.javaClass is then null, and rejects any object of
        // another runtime class.
        if (javaClass != other?.javaClass) return false

        other as OrderDetailViewState

        if (isLoading != other.isLoading) return false
        if (isRefreshing != other.isRefreshing) return false
        if (isBtnDeleteLoading != other.isBtnDeleteLoading) return false
        if (isBtnCancelLoading != other.isBtnCancelLoading) return false
        if (orderId != other.orderId) return false
        if (orderNum != other.orderNum) return false
        if (orderDate != other.orderDate) return false
        if (plannedEndShippedDate != other.plannedEndShippedDate) return false
        if (retentionDate != other.retentionDate) return false
        if (trackingOnDepot != other.trackingOnDepot) return false
        if (asmList != other.asmList) return false
        if (shipped != other.shipped) return false
        if (orderShipped != other.orderShipped) return false
        if (done != other.done) return false
        if (deleted != other.deleted) return false
        if (status != other.status) return false
        // The three List<Any> fields use list equality: the same size and equal elements in the
        // same order.
        if (photoList != other.photoList) return false
        if (vitaminsToBeCredited != other.vitaminsToBeCredited) return false
        // Double fields are compared by numeric value with !=.
        if (totalSum != other.totalSum) return false
        if (noDiscSum != other.noDiscSum) return false
        if (discounts != other.discounts) return false
        if (isShowCancelBtn != other.isShowCancelBtn) return false
        if (isShowDeleteBtn != other.isShowDeleteBtn) return false
        if (isShowRepeatBtn != other.isShowRepeatBtn) return false
        if (isShowReceiveBtn != other.isShowReceiveBtn) return false
        if (isShowRateOrderBtn != other.isShowRateOrderBtn) return false
        if (autoDestInfo != other.autoDestInfo) return false
        if (goodsCount != other.goodsCount) return false
        if (items != other.items) return false
        // Two null bar codes are equal and a null and a non-null one are not, while two arrays are
        // compared byte by byte.
        if (barCode != null) {
            if (other.barCode == null) return false
            if (!barCode.contentEquals(other.barCode)) return false
        } else if (other.barCode != null) return false
        if (plannedVitaminsCredited != other.plannedVitaminsCredited) return false
        if (referralReward != other.referralReward) return false
        // The last field's comparison is returned directly instead of needing another early exit.
        return isArchive == other.isArchive
    }

    override fun hashCode(): Int {
        // Starts from the first field and folds in each later one as 31 times the running result
        // plus its hash, in declaration order, letting Int overflow wrap. For isLoading true and
        // isRefreshing false this gives 1231, then 31 * 1231 + 1237 = 39398.
        var result = isLoading.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        result = 31 * result + isBtnDeleteLoading.hashCode()
        result = 31 * result + isBtnCancelLoading.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderNum.hashCode()
        result = 31 * result + orderDate.hashCode()
        result = 31 * result + plannedEndShippedDate.hashCode()
        result = 31 * result + retentionDate.hashCode()
        result = 31 * result + trackingOnDepot.hashCode()
        result = 31 * result + asmList.hashCode()
        result = 31 * result + shipped.hashCode()
        result = 31 * result + orderShipped.hashCode()
        result = 31 * result + done.hashCode()
        result = 31 * result + deleted.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + photoList.hashCode()
        // Int fields are added as they are, since an Int's hash is its own value.
        result = 31 * result + vitaminsToBeCredited
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + noDiscSum.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + isShowCancelBtn.hashCode()
        result = 31 * result + isShowDeleteBtn.hashCode()
        result = 31 * result + isShowRepeatBtn.hashCode()
        result = 31 * result + isShowReceiveBtn.hashCode()
        result = 31 * result + isShowRateOrderBtn.hashCode()
        // A null autoDestInfo contributes 0.
        result = 31 * result + (autoDestInfo?.hashCode() ?: 0)
        result = 31 * result + goodsCount
        result = 31 * result + items.hashCode()
        // contentHashCode pairs with the contentEquals check in equals, so arrays with the same
        // bytes hash alike, and null adds 0.
        result = 31 * result + (barCode?.contentHashCode() ?: 0)
        result = 31 * result + plannedVitaminsCredited.hashCode()
        result = 31 * result + referralReward
        // The same fields that equals compares are hashed here, in the same order.
        result = 31 * result + isArchive.hashCode()
        return result
    }
}
