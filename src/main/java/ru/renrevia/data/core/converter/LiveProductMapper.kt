/*
 * Turns one live ProductResponse into a MainProductModel for product lists in a single pass. It
 * first derives helper values: the visible variants, the cart and variant ids, the media list, the
 * price type and the top badges. It then fills the model, using empty strings, zeros or fixed
 * defaults wherever the response has nulls.
 */
package ru.renrevia.data.core.converter

import ru.renrevia.data.core.model.banner.AdvInfoResponse
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ItemVariant
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.toModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.core.data.model.ItemGroupEnum
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.getProductIdFromHumanableUrl

/**
 * The G2 product mapping (ProductMapper.kt) over the live program's response: the live repositories answer goods as
 * `feature.core.data.model.ProductResponse`, which the G2 lists show as the G2 `MainProductModel`.
 */
fun ProductResponse.toMainProductModel(): MainProductModel {
    // Matches any run between angle brackets, so a trade name "<b>Aspirin</b>" comes out as
    // "Aspirin"; it is applied to the name and the brand.
    val tag = Regex("<[^>]+>", RegexOption.IGNORE_CASE)
    val discountPercent = this.discountPercent ?: 0
    // Variants with blank names are dropped after mapping; a name shorter than seven characters,
    // such as "100 ml" with six, counts as short.
    val itemsInfo = this.itemVariantsInfo
        ?.map { ItemVariant(id = it.id ?: "", name = it.name ?: "", isShort = (it.name ?: "").length < 7) }
        ?.filter { it.name.isNotBlank() }
        .orEmpty()
    // A single variant is not shown; long names leave room for fewer variants
    val variants = when {
        // Taking the cases in order: names "10 ml", "20 ml" and "30 ml" keep the first two. If any
        // name is long, two variants stay and three or more shrink to the first. No names, or two
        // short names, pass through.
        itemsInfo.size == 1 -> emptyList()
        itemsInfo.any { !it.isShort } -> if (itemsInfo.size <= 2) itemsInfo else itemsInfo.take(1)
        itemsInfo.size >= 3 -> itemsInfo.take(2)
        else -> itemsInfo
    }
    val isGoodSet = this.itemGroupType == ItemGroupEnum.IPhGoodSet
    val cartItemIds = this.itemsInCart?.mapNotNull { it.itemId } ?: emptyList()
    // Built from the raw variant list, blank-named ones included, and compared with the cart ids
    // for onePearOfVariantsInCart.
    val variantIds = this.itemVariantsInfo?.mapNotNull { it.id }.orEmpty()
    // Prefers the unique item's id; when both ids are null, isItemsInCart is false.
    val cartId = this.uniqueItemInfo?.id ?: this.id
    // The live type crosses by constant name; null stays null for the shelf-life badge and becomes
    // Base in the model.
    val type = this.type?.let { PriceAndRestType.valueOf(it.name) }
    val vendor = this.vendor ?: ""
    val brandName = this.brand?.name?.replace(tag, "").orEmpty()
    // A non-blank videoUrl makes a video entry, with an empty preview if none is given. Otherwise
    // the photo falls back from medium to original to small webp, and an entry with neither is
    // dropped. Null media gives an empty list.
    val media = this.media?.mapNotNull {
        val advInfo = it.adInfo?.let { ad -> AdvInfoResponse(advertiser = ad.advertiser, token = ad.token).toModel() }
        if (!it.videoUrl.isNullOrBlank()) {
            ProductMediaContent.VideoContent(
                previewUrl = it.videoPreview ?: "",
                videoUrl = it.videoUrl,
                advInfo = advInfo,
                parentId = it.parentId
            )
        } else {
            it.photo?.let { photo -> photo.mediumWebp ?: photo.originalWebp ?: photo.smallWebp }?.let { photo ->
                ProductMediaContent.PhotoContent(url = photo, advInfo = advInfo, parentId = it.parentId)
            }
        }
    } ?: emptyList()
    // All twelve badges are built; those whose needToShow is true are kept, ordered by ascending
    // priority, and at most three remain.
    val badges = listOf(
        BadgeModel.RecipeBadge(this.recipeInPh, this.prescriptionDrug),
        BadgeModel.ThermoLabBadge(this.thermoLab),
        BadgeModel.NoApplyDiscSelfBadge(this.noApplyDiscSelf),
        BadgeModel.PhGoodSetBadge(isGoodSet),
        BadgeModel.FundBadge(this.fund),
        BadgeModel.ProgressiveDiscountBadge(this.hasProgressiveDiscount, isGoodSet),
        BadgeModel.NotGenericBadge(this.notGeneric),
        BadgeModel.PromoVitsBadge(this.maxPromoVits ?: 0, isGoodSet),
        BadgeModel.PatentTypeBadge(this.patentType?.let { PatentTypeEnum.valueOf(it.name) } ?: PatentTypeEnum.None),
        BadgeModel.VitsForReviewBadge(this.promoVitsForFeedback ?: 0, isGoodSet),
        BadgeModel.ShortShelfLifeBadge(type),
        BadgeModel.NewProductBadge(this.newAru)
    ).filter { it.needToShow }.sortedBy { it.priority }.take(3)

    // Availability means minPrice above zero. A discountPercent of 1-10, 11-20, 21-40 or 41-100
    // picks one of the four discount kinds, so 15 gives NormalDiscount(15), while 0 or 120 gives
    // Unknown. hasMoreVariants counts the filtered variants, not the ones shown.
    // restrictionQuantity defaults to 99, a rating of zero or below becomes null, and
    // notifyAppearance reads only the first cart entry.
    return MainProductModel(
        id = getProductIdFromHumanableUrl() ?: this.id ?: "",
        itemsCount = this.itemsCount ?: 0,
        name = (this.tradeName ?: "").replace(tag, ""),
        vendor = vendor,
        oldPrice = this.noDiscPrice ?: 0.0,
        price = this.minPrice ?: 0.0,
        isAvailable = (this.minPrice ?: 0.0) > 0.0,
        incomingString = this.incomingString ?: "",
        lastMinPrice = this.lastMinPrice,
        notifyAppearance = this.itemsInCart?.firstOrNull()?.notifyAppearance ?: false,
        isItemsInCart = cartId != null && cartItemIds.contains(cartId),
        discountType = when (discountPercent) {
            in 1..10 -> DiscountType.Discount(discountPercent)
            in 11..20 -> DiscountType.NormalDiscount(discountPercent)
            in 21..40 -> DiscountType.GreatDiscount(discountPercent)
            in 41..100 -> DiscountType.SuperDiscount(discountPercent)
            else -> DiscountType.Unknown
        },
        packing = this.uniqueItemInfo?.goodNaming?.packing,
        dosage = this.uniqueItemInfo?.goodNaming?.dosageStr,
        formRelease = this.uniqueItemInfo?.goodNaming?.let { it.formReleaseFull ?: it.formReleaseShort },
        variantsList = variants,
        hasMoreVariants = itemsInfo.size >= 3,
        badgesList = badges,
        isKitProduct = isGoodSet,
        onePearOfVariantsInCart = cartItemIds.any { variantIds.contains(it) },
        isInFavorite = this.isInFavorites ?: false,
        type = type ?: PriceAndRestType.Base,
        typeKey = this.typeKey,
        restrictionQuantity = this.restrictionQuantity ?: 99,
        brandText = brandName.ifEmpty { vendor },
        videoUrl = this.videoUrl,
        videoPreviewUrl = this.videoPreview,
        discount = this.discount ?: false,
        mediaContent = media,
        indexType = this.indexType,
        groupRating = if ((this.groupRating ?: 0.0) <= 0.0) null else this.groupRating
    )
}
