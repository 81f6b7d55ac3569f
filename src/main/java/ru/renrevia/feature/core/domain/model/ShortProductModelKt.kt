/*
 * Converts a ProductResponse into a ShortProductModel in one pass. Nullable fields get defaults,
 * the name loses markup tags and availability comes from the minimum price. At most two badges are
 * chosen, and at most one media item is built from the first card. Cart state, notification state
 * and rating come from helpers in the data mapper package.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.mapper.getRating
import ru.renrevia.feature.core.data.mapper.isItemInCart
import ru.renrevia.feature.core.data.mapper.isNotifyAppearance
import ru.renrevia.feature.core.data.model.ItemGroupEnum
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.getProductIdFromHumanableUrl

fun ProductResponse.toShortProductModel(): ShortProductModel {
    // Prefers the id from getProductIdFromHumanableUrl, then the raw id, then an empty string.
    val uniqueId = this.getProductIdFromHumanableUrl() ?: this.id.orEmpty()

    // Removes every angle-bracket tag, so "<b>Aspirin</b> 100" becomes "Aspirin 100"; a null name
    // gives an empty string.
    val cleanName = this.tradeName?.replace("<[^>]+>".toRegex(RegexOption.IGNORE_CASE), "").orEmpty()

    val p = this.minPrice ?: 0.0
    val oldP = this.noDiscPrice ?: 0.0

    val count = this.itemsCount ?: 0

    // Availability depends only on a positive minimum price, not on itemsCount, so a null or zero
    // price means unavailable.
    val isAvail = (this.minPrice ?: 0.0) > 0

    val vendorName = this.vendor.orEmpty()
    val incomingInfo = this.incomingString.orEmpty()
    val notifyMe = isNotifyAppearance(this.itemsInCart)

    val priceType = this.type ?: PriceAndRestType.Base

    // Checks the cart by uniqueItemInfo's id when present, otherwise by the response's own id.
    val inCart = isItemInCart(
        id = this.uniqueItemInfo?.id ?: this.id,
        itemsInCart = this.itemsInCart
    )

    // For group sets the progressive discount badge is marked as used and both vits badges are
    // hidden.
    val isGroup = this.itemGroupType == ItemGroupEnum.IPhGoodSet

    val allBadges = listOf(
        BadgeModel.PhGoodSetBadge(
            phGoodSet = this.itemGroupType == ItemGroupEnum.IPhGoodSet
        ),
        BadgeModel.FundBadge(
            fund = this.fund
        ),
        BadgeModel.ProgressiveDiscountBadge(
            progressiveDiscount = this.hasProgressiveDiscount,
            isUsed = isGroup
        ),
        BadgeModel.NotGenericBadge(
            notGeneric = this.notGeneric
        ),
        BadgeModel.PromoVitsBadge(
            count = this.maxPromoVits ?: 0,
            hidden = isGroup
        ),
        BadgeModel.PatentTypeBadge(
            patentType = this.patentType ?: PatentTypeEnum.None
        ),
        BadgeModel.VitsForReviewBadge(
            vitsCount = this.promoVitsForFeedback ?: 0,
            hidden = isGroup
        ),
        BadgeModel.ShortShelfLifeBadge(
            priceAndRestType = priceType
        ),
        BadgeModel.NewProductBadge(
            newProduct = this.newAru
        )
    )

    // Keeps visible badges only, sorts them by ascending badge code and keeps at most the first
    // two.
    val finalBadges = allBadges
        .filter { it.isVisible() }
        .sortedBy { it.getBadgeCode() }
        .take(2)

    // Variant ids are kept only for two or more variants; a single or missing list gives an empty
    // list, and null ids are dropped.
    val subVariants = this.itemVariantsInfo
        ?.takeIf { it.size > 1 }
        ?.mapNotNull { it.id } ?: emptyList()

    val actualIndexType = this.indexType

    val actualRating = getRating(this.groupRating)

    // Only the first media card is used, and a non-empty video URL wins over any photo.
    val mediaContent = this.media?.firstOrNull()?.let { cards ->
        when {
            !cards.videoUrl.isNullOrEmpty() ->
                ProductMediaContent.VideoContent(
                    previewUrl = cards.videoPreview.orEmpty(),
                    videoUrl = cards.videoUrl,
                    advInfo = cards.adInfo?.toAdvInfoModel()
                )
            else -> {
                // Photo preference is medium, then original, then small WebP.
                val photoUrl = cards.photo?.mediumWebp
                    ?: cards.photo?.originalWebp
                    ?: cards.photo?.smallWebp

                if (photoUrl != null) {
                    ProductMediaContent.PhotoContent(
                        url = photoUrl,
                        advInfo = cards.adInfo?.toAdvInfoModel()
                    )
                } else {
                    // With no video and no photo URL there is no media, as with a null or empty
                    // media list.
                    null
                }
            }
        }
    }

    return ShortProductModel(
        id = uniqueId,
        name = cleanName,
        price = p,
        oldPrice = oldP,
        itemsCount = count,
        isItemsInCart = inCart,
        isAvailable = isAvail,
        vendor = vendorName,
        incomingString = incomingInfo,
        notifyAppearance = notifyMe,
        type = priceType,
        typeKey = this.typeKey,
        badgesList = finalBadges,
        variantsListIds = subVariants,
        indexType = actualIndexType,
        groupRating = actualRating,
        media = mediaContent
    )
}
