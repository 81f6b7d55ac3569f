/*
 * Converts cart network responses into domain cart models and fills every missing field with a
 * zero, false or empty default. toCartModel is the entry point. It maps each item through
 * toCartProductModel, builds the promo-code, delivery-date and vitamins models, and wraps the raw
 * totals in a PriceCartModel with formatted price strings. The vitamins fields get unit counts by
 * integer division of balances by unitSize, which defaults to 10.
 */
package ru.renrevia.domain.cart.mappers

import ru.renrevia.data.core.converter.toDiscountType
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.ItemType
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.domain.cart.models.CartPromoCodeModel
import ru.renrevia.domain.cart.models.DeliveryDateModel
import ru.renrevia.domain.cart.models.PriceCartModel
import ru.renrevia.domain.cart.models.VitaminsInfoModel
import ru.renrevia.domain.core.models.getPrDiscountState
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.utils.toPriceString

/**
 * A product with no positive restrictionQuantity is capped at 99 units. The overlimit icon shows
 * once amount reaches that cap, e.g. amount 99 with no restriction gives true. limitedDrug holds
 * only for Discount-priced items with a non-empty lifeTime.
 */
fun CartProductModelResponse.toCartProductModel(): CartProductModel = CartProductModel(
    id = itemId.orEmpty(),
    title = itemName.orEmpty(),
    thumbnailPicture = fileInst?.firstNotNullOfOrNull {
        // Picks the first file entry whose photos have a medium webp or, failing that, an original
        // webp; the result is empty when none do.
        it.photos?.let { photos -> photos.mediumWebp ?: photos.originalWebp }
    }.orEmpty(),
    discountType = discountPercent.toDiscountType(),
    isNeedReceipt = prescriptionDrug == true,
    isRecipe = recipeInPh == true,
    isNotifyAppearance = notifyAppearance == true,
    isDeferredGood = deferred == true,
    isPrices = (cartPrice ?: 0.0) > 0.0,
    isManyItems = (amount ?: 0) > 1,
    oldPrice = noDiscPrice ?: 0.0,
    amount = amount ?: 0,
    incoming = incomingString.orEmpty(),
    isMiniGoodSet = itemType == ItemType.IPhGoodSet,
    priceType = type ?: PriceAndRestType.Base,
    priceSum = cartPrice ?: 0.0,
    praceAndRest = typeKey,
    maxAmountItems = restrictionQuantity?.takeIf { it > 0 } ?: 99,
    isShowIconOverlimit = (amount ?: 0) >= (restrictionQuantity?.takeIf { it > 0 } ?: 99),
    notApplyDiscShow = noApplyDiscSelf == true,
    progressiveDiscount = progressiveDiscount?.let {
        // Missing sums and counts become zero, and the state comes from getPrDiscountState on the
        // raw response object.
        ShortProgressiveDiscountModel(
            getPrDiscountState(it),
            it.minSum ?: 0.0,
            it.currentSum ?: 0.0,
            it.nextSum ?: 0.0,
            it.maxSum ?: 0.0,
            it.nextStep ?: 0,
            it.minCount ?: 0,
            it.maxCount ?: 0,
            it.currentCount ?: 0
        )
    },
    lifeTime = lifeTime.orEmpty(),
    patentType = patentType ?: PatentTypeEnum.None,
    limitedDrug = type == PriceAndRestType.Discount && lifeTime.isNullOrEmpty().not(),
    isInFavorites = isInFavorites ?: false,
    isMiniGoodCartRow = itemType == ItemType.IPhGoodSet,
    vendor = vendor.orEmpty()
)

fun CartResponse.toCartModel(): CartModel = CartModel(
    totalSum = totalSum ?: 0.0,
    totalProfit = totalProfit ?: 0.0,
    totalNoDiscSum = totalNoDiscSum ?: 0.0,
    totalPositions = totalPositions ?: 0,
    cartProducts = items?.map {
        it.toCartProductModel()
    } ?: emptyList(),
    cartPromoCodes = promoCodes?.map {
        // Each flag is true only when the response holds exactly true.
        CartPromoCodeModel(
            code = it.code.orEmpty(),
            applied = it.applied == true,
            active = it.active == true,
            text = it.text.orEmpty()
        )
    } ?: emptyList(),
    vitaminsInfoModel = vitaminsInfo?.let { info ->
        VitaminsInfoModel(
            total = info.total,
            used = info.used,
            limit = info.limit,
            unitSize = info.unitSize,
            minPercent = info.minPercent,
            maxPercent = info.maxPercent,
            selected = info.selected,
            available = info.available,
            // Unit counts the user may pick, capped by the available balance and the remaining limit
            listAvailableCount = try {
                // Worked case: available 55, unitSize 10, total 1, limit 5, used 0 and selected 0
                // give pcount 5, limit 5, c 5 and the list 1 to 5.
                val pcount: Int =
                    ((info.available ?: 0) / (info.unitSize ?: 10))
                var mycount: Int = info.total ?: 0
                val dis: Int = (info.limit ?: 0) - (info.used ?: 0)
                // Units already selected are added back to the remaining limit, so the current
                // choice stays within range.
                val dis2: Int = if ((info.selected ?: 0) == 0) 0 else
                    ((info.selected ?: 0) / (info.unitSize ?: 10))
                val limit = dis + dis2
                // When used exceeds the selected units, the range starts at 1 whatever total is.
                if ((info.used ?: 0) - dis2 > 0) mycount = 1

                // The upper bound is the smaller of what the balance covers and what the limit
                // allows.
                val c = if (pcount >= limit) limit else pcount
                if (mycount > c)
                    emptyList()
                else
                    (mycount..c).toList()
            } catch (e: Exception) {
                // Reached when unitSize is 0, since integer division by zero throws.
                emptyList()
            },
            isOrderAvailable =
                if ((info.selected ?: 0) > 0) false else {
                    // Counts the remaining units, at least one. For example, total 3, used 1 and
                    // unitSize 10 need an available balance of 20.
                    val t: Int = ((info.total ?: 0) - (info.used ?: 0))
                    val k: Int = if (t <= 1) 1 else t
                    (info.available ?: 0) >= (k * (info.unitSize ?: 10))
                },
            initialCount = try {
                // unitSize defaults to 10 here as above; a unitSize of 0 throws and falls back to 0.
                if ((info.selected ?: 0) == 0) 0 else
                    ((info.selected ?: 0) / (info.unitSize ?: 10))

            } catch (e: Exception) {
                0
            }

        )
    },
    minQuerySum = minQuerySum ?: 0.0,
    totalAppliedDiscounts = totalAppliedDiscounts.orEmpty().map {
        // A null list becomes empty before mapping.
        it.toTotalAppliedDiscountModel()
    },
    isCourierDelivery = courierDelivery ?: false,
    isAllowCourierDelivery = allowCourierDelivery ?: false,
    deliveryDateModel = deliveryDate?.let {
        // Null when the response has no delivery date; otherwise missing parts become empty
        // strings.
        DeliveryDateModel(
            date = it.date.orEmpty(),
            time = it.time.orEmpty()
        )
    },
    priceCartModel = PriceCartModel(
        oldPrice = toPriceString(totalNoDiscSum),
        totalPrice = toPriceString(totalSum),
        totalDiscount = toPriceString(totalProfit),
        minQuerySum = toPriceString(minQuerySum),
        bonusMax =
            (vitaminsInfo?.minPercent ?: 0) +
                    (vitaminsInfo?.maxPercent ?: 0),
        isBonEnabled =
            if ((totalSum != null) && (minQuerySum != null) &&
                (minQuerySum ?: 0.0) > (totalSum ?: 0.0)
            ) {
                // Reached only when both values are present and minQuerySum exceeds totalSum, so
                // the difference is negative and this yields true. For example, total 500 with
                // minimum 1000 gives true, while equal values give false.
                if ((totalSum ?: 0.0) - (minQuerySum ?: 0.0) <= 0.0) {
                    true
                } else
                    false
            } else
                false,
        whiteTotalDiscVal = totalProfit ?: 0.0
    )
)
