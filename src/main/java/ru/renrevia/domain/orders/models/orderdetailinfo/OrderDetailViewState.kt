/*
 * Holds everything the order detail screen shows as one immutable value: loading flags, order
 * dates and status, sums and discounts, which buttons to show, the destination point, the items
 * and the barcode bytes. isShowInviteFriendBanner and isShowVits are computed from stored fields
 * on each read and are never stored. equals and hashCode are written by hand because barCode is a
 * ByteArray, whose default equality is by reference. Any field added to the constructor must be
 * added to both methods in the same way.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

import androidx.compose.runtime.Stable
import ru.renrevia.data.core.model.order.OrderStatusEnum
import ru.renrevia.domain.cart.models.DiscountModel

/**
 * The banner is shown only when referralReward is positive, so the default of 0 keeps it hidden.
 */
val OrderDetailViewState.isShowInviteFriendBanner get() = referralReward > 0

/**
 * Every property is a val, so a change on screen is made by building a copy with new values.
 */
@Stable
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
    val status: OrderStatusEnum = OrderStatusEnum.Created,
    val photoList: List<String> = emptyList(),

    val vitaminsToBeCredited: Int = 0,
    val totalSum: Double = 0.0,
    val noDiscSum: Double = 0.0,
    val discounts: List<DiscountModel> = emptyList(),

    val isShowCancelBtn: Boolean = false,
    val isShowDeleteBtn: Boolean = false,
    val isShowRepeatBtn: Boolean = false,
    val isShowReceiveBtn: Boolean = false,
    val isShowRateOrderBtn: Boolean = false,
    val autoDestInfo: OrderDetailsAutoDestInfo? = null,

    val goodsCount: Int = 0,
    val items: List<OrderItem> = emptyList(),

    val barCode: ByteArray? = null,
    val plannedVitaminsCredited: String = "",
    val referralReward : Int = 0,
    val isArchive:Boolean = false,
) {
    /**
     * True only when all three hold. For example, vitaminsToBeCredited = 5 with status HasReturn
     * gives false, and so does any status with an empty item list.
     */
    val isShowVits
        get() =
            this.vitaminsToBeCredited > 0 &&
                    this.status !in listOf(OrderStatusEnum.Deleted, OrderStatusEnum.HasReturn) &&
                    this.items.isNotEmpty()

    // barCode is compared by content; isShowRateOrderBtn does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class, so the cast below cannot fail.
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
        if (photoList != other.photoList) return false
        if (vitaminsToBeCredited != other.vitaminsToBeCredited) return false
        if (totalSum != other.totalSum) return false
        if (noDiscSum != other.noDiscSum) return false
        if (discounts != other.discounts) return false
        if (isShowCancelBtn != other.isShowCancelBtn) return false
        if (isShowDeleteBtn != other.isShowDeleteBtn) return false
        if (isShowRepeatBtn != other.isShowRepeatBtn) return false
        if (isShowReceiveBtn != other.isShowReceiveBtn) return false
        // AutoDestInfoModel and DisabledAutoDestInfoModel do not override equals, so this check
        // passes only when both states hold the same instance.
        if (autoDestInfo != other.autoDestInfo) return false
        if (goodsCount != other.goodsCount) return false
        if (items != other.items) return false
        // Both null counts as equal and exactly one null as unequal. Otherwise two different
        // arrays holding the same bytes are equal.
        val ownBarCode = barCode
        val otherBarCode = other.barCode
        if (ownBarCode != null) {
            if (otherBarCode == null) return false
            if (!ownBarCode.contentEquals(otherBarCode)) return false
        } else if (otherBarCode != null) return false
        if (plannedVitaminsCredited != other.plannedVitaminsCredited) return false
        if (referralReward != other.referralReward) return false
        return isArchive == other.isArchive
    }

    /**
     * Uses the same fields in the same order, each step multiplied by 31. Like equals, it leaves
     * out isShowRateOrderBtn, so equal states always hash alike.
     */
    override fun hashCode(): Int {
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
        // Int fields are added as they are, because an Int is its own hash.
        result = 31 * result + vitaminsToBeCredited
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + noDiscSum.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + isShowCancelBtn.hashCode()
        result = 31 * result + isShowDeleteBtn.hashCode()
        result = 31 * result + isShowRepeatBtn.hashCode()
        result = 31 * result + isShowReceiveBtn.hashCode()
        // A null destination adds 0.
        result = 31 * result + (autoDestInfo?.hashCode() ?: 0)
        result = 31 * result + goodsCount
        result = 31 * result + items.hashCode()
        // contentHashCode matches the contentEquals used in equals, so arrays with the same bytes
        // give the same hash.
        result = 31 * result + (barCode?.contentHashCode() ?: 0)
        result = 31 * result + plannedVitaminsCredited.hashCode()
        result = 31 * result + referralReward
        result = 31 * result + isArchive.hashCode()
        return result
    }
}
