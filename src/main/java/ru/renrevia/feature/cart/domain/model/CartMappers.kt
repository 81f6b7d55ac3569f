/*
 * Converts network cart responses into domain models, replacing each missing field with zero,
 * false, an empty value or a default enum. mapToCartModel builds the whole cart and maps each item
 * through mapToCartProduct. From the same raw totals it also derives the vitamin-discount choices
 * and the price summary.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.confirmorder.domain.model.DeliveryDateModel
import ru.renrevia.feature.confirmorder.domain.model.TotalAppliedDiscountModel
import ru.renrevia.feature.confirmorder.domain.model.PriceCartModel
import ru.renrevia.feature.confirmorder.domain.model.mapToDiscountModel
import ru.renrevia.feature.core.data.mapper.getDiscountType
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.ItemType
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.ShortProgressiveDiscountModel
import ru.renrevia.feature.core.domain.model.toPrDiscountState
import ru.renrevia.feature.vitsinfo.domain.model.VitaminsInfoModel
import ru.renrevia.utils.fNullableDecimal

/**
 * Besides copying fields, this derives display flags: an item counts as available only with a
 * positive cart price, and the per-item price shows only for amounts above 1. The photo comes from
 * the first file entry that has a medium WebP image, or else an original WebP one.
 */
internal fun mapToCartProduct(response: CartProductModelResponse): CartProductModel {
    // A missing or non-positive restrictionQuantity becomes a limit of 99, and
    // isMaxQuantityReached compares amount against that same limit. For example, restriction 0 and
    // amount 99 gives limit 99 and reached true, while restriction 5 and amount 3 gives false.
    return CartProductModel(
        id = response.itemId ?: "",
        name = response.itemName ?: "",
        photoUrl = response.fileInst?.firstNotNullOfOrNull { it.photos?.mediumWebp ?: it.photos?.originalWebp } ?: "",
        discountType = getDiscountType(response.discountPercent),
        prescriptionDrug = response.prescriptionDrug ?: false,
        recipeInPh = response.recipeInPh ?: false,
        notifyAppearance = response.notifyAppearance ?: false,
        deferred = response.deferred ?: false,
        isAvailable = (response.cartPrice ?: 0.0) > 0.0,
        isPricePerItemVisible = (response.amount ?: 0) > 1,
        oldPriceNumeric = response.noDiscPrice ?: 0.0,
        amount = response.amount ?: 0,
        incomingString = response.incomingString ?: "",
        isGroupProduct = response.itemType == ItemType.IPhGoodSet,
        type = response.type ?: PriceAndRestType.Base,
        restrictionQuantity = response.restrictionQuantity.let { if ((it ?: 0) <= 0) 99 else it ?: 0 },
        isMaxQuantityReached = (response.restrictionQuantity ?: 0).let { (response.amount ?: 0) >= (if (it > 0) it else 99) },
        priceNumeric = response.cartPrice ?: 0.0,
        typeKey = response.typeKey,
        noApplyDiscSelf = response.noApplyDiscSelf ?: false,
        lifeTime = response.lifeTime ?: "",
        patentType = response.patentType ?: PatentTypeEnum.None,
        isLifeTimeLabelVisible = response.type == PriceAndRestType.Discount && !response.lifeTime.isNullOrEmpty(),
        isInFav = response.isInFavorites ?: false,
        isKit = response.itemType == ItemType.IPhGoodSet,
        vendor = response.vendor ?: "",
        prDiscountInfo = response.progressiveDiscount?.let {
            // This is built only when the response has a progressive discount, and its missing
            // sums and counts become 0.
            ShortProgressiveDiscountModel(
                it.toPrDiscountState(),
                currentDiscount = it.currentDiscount ?: 0.0,
                currentDiscountSum = it.currentDiscountSum ?: 0.0,
                nextDiscount = it.nextDiscount ?: 0.0,
                nextDiscountSum = it.nextDiscountSum ?: 0.0,
                currentLimit = it.currentLimit ?: 0,
                requiredAmount = it.requiredAmount ?: 0,
                confirmedAmount = it.confirmedAmount ?: 0,
                redeemedAmount = it.redeemedAmount ?: 0
            )
        },
    )
}

/**
 * Items are mapped without filtering, so deferred products stay in products here. priceModel runs
 * the same totals through fNullableDecimal and adds regular and promo accrued vitamins. It sets
 * isNeedMinSum only when minQuerySum and totalSum both exist and the minimum exceeds the total.
 */
internal fun mapToCartModel(response: CartResponse): CartModel {
    return CartModel(
        totalSum = response.totalSum ?: 0.0,
        totalProfit = response.totalProfit ?: 0.0,
        totalNoDiscSum = response.totalNoDiscSum ?: 0.0,
        totalPositions = response.totalPositions ?: 0,
        products = response.items?.map { mapToCartProduct(it) } ?: listOf(),
        promoCodes = response.promoCodes?.map {
            CartPromoCodeModel(
                promoCode = it.promoCode ?: "",
                hint = it.hint ?: "",
                hasError = it.hasError ?: false,
                isUsed = it.isUsed ?: false,
            )
        } ?: listOf(),
        vitaminsInfo = response.vitaminsInfo?.let {
            // Besides the raw counters, three derived values are passed. The first is the list of
            // selectable discount percents. The second is a flag that is true only when no
            // vitamins were used yet and the balance covers max(1, minDiscount minus
            // currentDiscount) percents at the rate, so min 3 and current 0 at rate 10 needs 30.
            // The third is the percent already bought with used vitamins. A missing rate counts as
            // 10.
            VitaminsInfoModel(
                it.minDiscount,
                it.currentDiscount,
                it.maxDiscount,
                it.vitaminsPerPercent,
                it.vitaminsAccrued,
                it.promoVitsAccrued,
                it.vitaminsUsed,
                it.vitBalance,
                // discount percents that can be chosen, limited by the balance and the maximum discount
                try {
                    // This is how many percents the balance can pay for, so a balance of 250 at 10
                    // per percent gives 25; a rate of 0 throws and the catch returns an empty
                    // list.
                    val maxCount = (it.vitBalance ?: 0) / (it.vitaminsPerPercent
                        ?: 10)
                    var minRange = it.minDiscount ?: 0
                    // Used vitamins are converted back to percents, so 30 used at rate 10 gives 3.
                    val usedPercent = if ((it.vitaminsUsed ?: 0) == 0) 0 else (it.vitaminsUsed
                        ?: 0) / (it.vitaminsPerPercent ?: 10)
                    // The upper bound is the headroom above the current discount plus what was
                    // already bought, so max 20, current 5 and used 3 gives 18.
                    val maxRange = (it.maxDiscount
                        ?: 0) - (it.currentDiscount
                        ?: 0) + usedPercent
                    // If part of the current discount did not come from spent vitamins, the
                    // choices start at 1 instead of minDiscount; with current 5 and used 3 the
                    // start is 1.
                    minRange = if ((it.currentDiscount
                            ?: 0) - usedPercent > 0) 1 else minRange
                    val finalRange =
                        if (maxCount >= maxRange) maxRange else maxCount
                    // The list runs from the start to the smaller of the two caps, 1..18 in the
                    // example, and is empty when the start exceeds that cap.
                    if (minRange > finalRange) emptyList() else (minRange..finalRange).toList()
                } catch (e: Exception) {
                    emptyList()
                },
                if ((it.vitaminsUsed
                        ?: 0) <= 0
                ) (it.vitBalance
                    ?: 0) >= ((it.minDiscount
                    ?: 0) - (it.currentDiscount
                    ?: 0)).let { if (it <= 1) 1 else it } * (it.vitaminsPerPercent
                    ?: 10) else false,

                try {
                    (if ((it.vitaminsUsed ?: 0) != 0) (it.vitaminsUsed ?: 0) / (it.vitaminsPerPercent ?: 10) else 0)
                } catch (e: Exception) {
                    // A rate of 0 throws, and the spent percent reads as 0.
                    0
                }
            )
        },

        minQuerySum = response.minQuerySum ?: 0.0,
        totalAppliedDiscounts = (response.totalAppliedDiscounts ?: emptyList()).map {
            it.mapToDiscountModel()
        } as ArrayList<TotalAppliedDiscountModel>,
        isCourierDelivery = response.courierDelivery ?: false,
        allowCourierDelivery = response.allowCourierDelivery ?: false,
        deliveryDate = response.deliveryDate?.let {
            // The delivery date is set only when the response has one, and missing ship times
            // become empty strings.
            DeliveryDateModel(
                it.shipTimeStart ?: "",
                it.shipTimeEnd ?: "",
            )
        },
        priceModel = PriceCartModel(
            totalNoDiscSum = response.totalNoDiscSum.fNullableDecimal(),
            totalSum = response.totalSum.fNullableDecimal(),
            totalProfit = response.totalProfit.fNullableDecimal(),
            minQuerySum = response.minQuerySum.fNullableDecimal(),
            vitaminsAccrued = (response.vitaminsInfo?.vitaminsAccrued
            ?: 0) + (response.vitaminsInfo?.promoVitsAccrued
            ?: 0),
            isNeedMinSum = response.minQuerySum != null && response.totalSum != null && response.minQuerySum!! > response.totalSum!! && response.totalSum!! - response.minQuerySum!! <= 0.0,
            totalProfitSum = response.totalProfit ?: 0.0
        ),
    )
}
