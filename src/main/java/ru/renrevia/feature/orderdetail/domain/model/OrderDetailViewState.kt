/*
 * Immutable snapshot of everything the order detail screen renders. It holds loading and refresh
 * flags, per-button loading flags, order identity and milestone dates, status, photos, sums,
 * discounts, button visibility flags, the AutoDest block, items and a barcode byte array. As a
 * data class it is changed through copy, which keeps the overridden equality below. Because a
 * ByteArray property would otherwise be compared by reference, equals and hashCode are written out
 * by hand over all 33 properties.
 */
package ru.renrevia.feature.orderdetail.domain.model

import ru.renrevia.feature.confirmorder.domain.model.AppliedDiscountUiModel
import ru.renrevia.feature.core.data.model.OrderStatusEnum

/**
 * Every property has a default, so OrderDetailViewState() is the initial state: isLoading is true,
 * status is Created, strings and lists are empty, counts and sums are zero, every button flag is
 * false, and autoDestInfo and barCode are null.
 */
data class OrderDetailViewState(
    val isLoading:Boolean = true,
    val isRefreshing:Boolean = false,
    val isBtnDeleteLoading:Boolean = false,
    val isBtnCancelLoading:Boolean = false,
    val orderId: String = "",
    val orderNum: String? = "",
    val orderDate:String = "",
    val plannedEndShippedDate:String = "",
    val retentionDate:String? = "",
    val trackingOnDepot:String? = "",
    val asmList:String? = "",
    val shipped:String? = "",
    val orderShipped:String? = "",
    val done:String? = "",
    val deleted:String? = "",
    val status: OrderStatusEnum = OrderStatusEnum.Created,
    val photoList: List<String> = emptyList(),
    val vitaminsToBeCredited:Int = 0,
    val totalSum: Double = 0.0,
    val noDiscSum: Double = 0.0,
    val discounts:List<AppliedDiscountUiModel> = emptyList(),
    val isShowCancelBtn:Boolean = false,
    val isShowDeleteBtn:Boolean = false,
    val isShowRepeatBtn:Boolean = false,
    val isShowReceiveBtn:Boolean = false,
    val isShowRateOrderBtn:Boolean = false,
    val autoDestInfo:OrderDetailsAutoDestInfo? = null,
    val goodsCount:Int = 0,
    val items:List<OrderItem> = emptyList(),
    val barCode: ByteArray? = null,
    val plannedVitaminsCredited:String? = "",
    val referralReward: Int = 0,
    val isArchive: Boolean = false
){
    // barCode is an array, so it is compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other or an object of another class yields false here.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees that this cast succeeds, so the properties of other can
        // be read directly.
        other as OrderDetailViewState

        // Properties are compared in declaration order, and the first difference returns false.
        // Lists such as photoList, discounts and items are equal element by element, so they also
        // depend on their element types' equals.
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
        if (photoList != other.photoList) return false
        if (vitaminsToBeCredited != other.vitaminsToBeCredited) return false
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
        // Two null barcodes are equal, and a null and a non-null barcode are not. Two arrays are
        // equal when their lengths and bytes match, so a separate array holding [1, 2] equals this
        // one's [1, 2], where plain != would compare references.
        if (barCode != null) {
            if (other.barCode == null) return false
            if (!barCode.contentEquals(other.barCode)) return false
        } else if (other.barCode != null) return false
        if (plannedVitaminsCredited != other.plannedVitaminsCredited) return false
        if (referralReward != other.referralReward) return false
        // isArchive is the last of the 33 properties, so reaching the return means all of them
        // matched.
        if(isArchive != other.isArchive) return false

        return true
    }

    /**
     * Folds the same 33 properties as equals, in the same order, using multiplier 31; nullable
     * ones add 0 when null.
     */
    override fun hashCode(): Int {
        // The seed is the hash of isLoading. Each later step computes 31 * result + next hash, so
        // the defaults true then false give 1231, then 31 * 1231 + 1237 = 39398. Int overflow
        // wraps around at any step.
        var result = isLoading.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        result = 31 * result + isBtnDeleteLoading.hashCode()
        result = 31 * result + isBtnCancelLoading.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (orderNum?.hashCode() ?: 0)
        result = 31 * result + orderDate.hashCode()
        result = 31 * result + plannedEndShippedDate.hashCode()
        result = 31 * result + (retentionDate?.hashCode() ?: 0)
        result = 31 * result + (trackingOnDepot?.hashCode() ?: 0)
        result = 31 * result + (asmList?.hashCode() ?: 0)
        result = 31 * result + (shipped?.hashCode() ?: 0)
        result = 31 * result + (orderShipped?.hashCode() ?: 0)
        result = 31 * result + (done?.hashCode() ?: 0)
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + photoList.hashCode()
        // An Int's hash is its own value, so Int properties are added directly.
        result = 31 * result + vitaminsToBeCredited
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + noDiscSum.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + isShowCancelBtn.hashCode()
        result = 31 * result + isShowDeleteBtn.hashCode()
        result = 31 * result + isShowRepeatBtn.hashCode()
        result = 31 * result + isShowReceiveBtn.hashCode()
        result = 31 * result + isShowRateOrderBtn.hashCode()
        result = 31 * result + (autoDestInfo?.hashCode() ?: 0)
        result = 31 * result + goodsCount
        result = 31 * result + items.hashCode()
        // contentHashCode hashes the bytes to match contentEquals in equals; the array's own
        // hashCode is identity-based and would give different hashes to equal barcodes.
        result = 31 * result + (barCode?.contentHashCode() ?: 0)
        result = 31 * result + (plannedVitaminsCredited?.hashCode() ?: 0)
        result = 31 * result + referralReward
        result = 31 * result + isArchive.hashCode()
        return result
    }
}
