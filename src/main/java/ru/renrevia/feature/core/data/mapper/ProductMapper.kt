/*
 * Converts product network responses into display-ready domain models, with toMainProductModel as
 * the entry point that reads one ProductResponse and hands each derived field to the helpers
 * below. Those helpers cover discount tiers, cart membership, badge selection, variant trimming
 * and media conversion. They are pure functions over nullable response fields and substitute
 * defaults such as empty strings, zeros, false and PriceAndRestType.Base. getListVariants and
 * hasMoreVariants repeat the same filtering and thresholds, so the shown variants and the "more"
 * flag agree only while both are edited together. getBrands separately maps search-result brands
 * and drops incomplete ones.
 */
package ru.renrevia.feature.core.data.mapper

import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.data.model.ItemGroupEnum
import ru.renrevia.feature.core.data.model.ItemVariantsInfo
import ru.renrevia.feature.core.data.model.ItemsInCartResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.getProductIdFromHumanableUrl
import ru.renrevia.feature.core.domain.model.BadgeModel
import ru.renrevia.feature.core.domain.model.DiscountType
import ru.renrevia.feature.core.domain.model.ItemVariant
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.toAdvInfoModel
import ru.renrevia.feature.product.data.model.MediaContentResponse

/**
 * A null limit falls back to 99; zero and any other value pass through unchanged.
 */
private fun getRestrictionQuantity(restrictionQuantity: Int?): Int {
    return restrictionQuantity ?: 99
}

/**
 * Null, zero, negative and above-100 percents give Unknown. For example, 15 gives
 * NormalDiscount(15) and 25 gives GreatDiscount(25).
 */
fun getDiscountType(percent: Int?): DiscountType {
    // The match runs on the defaulted value, so a null percent lands on 0 and reaches the else
    // branch. Inside any numbered range branch percent is therefore non-null, and the ?: 0 there
    // never takes effect.
    return when (percent ?: 0) {
        in 1..10 -> DiscountType.Discount(percent ?: 0)
        in 11..20 -> DiscountType.NormalDiscount(percent ?: 0)
        in 21..40 -> DiscountType.GreatDiscount(percent ?: 0)
        in 41..100 -> DiscountType.SuperDiscount(percent ?: 0)
        else -> DiscountType.Unknown.instance
    }
}

fun ProductResponse.toMainProductModel(): MainProductModel {
    // The id prefers the one parsed from the human-readable URL, then the raw id, then "".
    // isAvailable comes from minPrice alone: null or 0.0 gives false and 12.5 gives true. Cart
    // membership is checked with the unique item's id first and falls back to the product id.
    return MainProductModel(
        id = getProductIdFromHumanableUrl() ?: id ?: "",
        itemsCount = itemsCount ?: 0,
        name = clearTagFromText(tradeName ?: ""),
        vendor = vendor ?: "",
        oldPrice = noDiscPrice ?: 0.0,
        price = minPrice ?: 0.0,
        isAvailable = (minPrice ?: 0.0) > 0,
        incomingString = incomingString ?: "",
        lastMinPrice = lastMinPrice,
        notifyAppearance = isNotifyAppearance(itemsInCart),
        isItemsInCart = isItemInCart(uniqueItemInfo?.id ?: id, itemsInCart),
        discountType = getDiscountType(discountPercent),
        dosage = uniqueItemInfo?.goodNaming?.dosageStr,
        formRelease =
            uniqueItemInfo?.goodNaming?.formReleaseFull ?: uniqueItemInfo?.goodNaming?.formReleaseShort,
        badgesList = getBadgesList(),
        packing = uniqueItemInfo?.goodNaming?.packing,
        variantsList = getListVariants(itemVariantsInfo),
        hasMoreVariants = hasMoreVariants(itemVariantsInfo),
        isKitProduct = itemGroupType == ItemGroupEnum.IPhGoodSet,
        onePearOfVariantsInCart = isOnePearOfVariantsInCart(itemsInCart, itemVariantsInfo),
        isInFavorite = isInFavorites ?: false,
        type = type ?: PriceAndRestType.Base,
        typeKey = typeKey,
        restrictionQuantity = getRestrictionQuantity(restrictionQuantity),
        brandText = getBrandText(brand?.name, vendor),
        videoUrl = videoUrl,
        videoPreviewUrl = videoPreview,
        discount = discount ?: false,
        mediaContent = getMediaContent(),
        indexType = indexType,
        groupRating = getRating(groupRating),
    )
}

/**
 * Null and non-positive ratings become null, so 0.0 and -1.0 give null while 4.5 stays 4.5.
 */
fun getRating(groupRating: Double?): Double? {
    val rating = groupRating ?: 0.0
    return if (rating <= 0.0) null else rating
}

/**
 * Removes anything shaped like a tag, so "<b>Aspirin</b> 100" becomes "Aspirin 100". A lone "<"
 * with no closing ">" is kept.
 */
private fun clearTagFromText(text: String?): String {
    return text?.replace("<[^>]+>".toRegex(RegexOption.IGNORE_CASE), "") ?: ""
}

/**
 * A variant counts as available only when its name has fewer than seven characters: "50 mg" (5) is
 * available and "100 tablets" (11) is not. Null id and name become "", and callers later filter
 * out blank descriptions.
 */
fun ItemVariantsInfo.toModel(): ItemVariant {
    return ItemVariant(
        id = id ?: "",
        description = name ?: "",
        isAvailable = (name ?: "").length < 7
    )
}

/**
 * A brand survives only if name, page id, URL and photo are all non-blank; the null checks also
 * let these fields smart-cast to non-null. A null brands list gives an empty list.
 */
fun PagedListContainerResponse.getBrands(): List<BrandInSearchModel> {
    return brands?.mapNotNull { response ->
        if (response.name.isNullOrBlank() ||
            response.brandPageId.isNullOrBlank() ||
            response.url.isNullOrBlank() ||
            response.photo.isNullOrBlank()) return@mapNotNull null
        BrandInSearchModel(
            name = response.name,
            photo = response.photo,
            url = response.url,
            brandPageId = response.brandPageId,
        )
    } ?: emptyList()
}

/**
 * The tag-stripped brand name wins when it is non-empty. Otherwise the raw vendor is used, then
 * "", so a name of "<i></i>" falls back to the vendor.
 */
private fun getBrandText(brandName: String?, vendor: String?): String {
    return brandName?.let { clearTagFromText(it).takeIf { it.isNotEmpty() } } ?: vendor ?: ""
}

/**
 * Only the first cart entry's flag is read; a null or empty list gives false.
 */
fun isNotifyAppearance(itemsInCart: List<ItemsInCartResponse>?): Boolean {
    return itemsInCart?.firstOrNull()?.notifyAppearance ?: false
}

/**
 * Checks whether any cart entry's itemId equals the id; a null id or a null cart gives false.
 */
fun isItemInCart(id: String?, itemsInCart: List<ItemsInCartResponse>?): Boolean {
    if (id == null) return false
    return itemsInCart?.map { it.itemId }
        ?.contains(id) == true
}

/**
 * Builds every candidate badge, keeps the visible ones, orders them by badge code and returns at
 * most three. Several badges receive whether the product is an IPhGoodSet kit.
 */
private fun ProductResponse.getBadgesList(): List<BadgeModel> =
    listOf(
        BadgeModel.RecipeBadge(
            recipeInPh = recipeInPh,
            prescriptionDrug = prescriptionDrug),
        BadgeModel.ThermoLabBadge(thermoLab = thermoLab),
        BadgeModel.NoApplyDiscSelfBadge(noApplyDiscSelf = noApplyDiscSelf),
        BadgeModel.PhGoodSetBadge(phGoodSet = itemGroupType == ItemGroupEnum.IPhGoodSet),
        BadgeModel.FundBadge(fund = fund),
        BadgeModel.ProgressiveDiscountBadge(
            progressiveDiscount = hasProgressiveDiscount,
            isUsed = itemGroupType == ItemGroupEnum.IPhGoodSet),
        BadgeModel.NotGenericBadge(notGeneric = notGeneric),
        BadgeModel.PromoVitsBadge(
            count = maxPromoVits ?: 0,
            hidden = itemGroupType == ItemGroupEnum.IPhGoodSet),
        BadgeModel.PatentTypeBadge(patentType = patentType ?: PatentTypeEnum.None),
        BadgeModel.VitsForReviewBadge(promoVitsForFeedback ?: 0, itemGroupType == ItemGroupEnum.IPhGoodSet),
        BadgeModel.ShortShelfLifeBadge(priceAndRestType = type ?: PriceAndRestType.Base),
        BadgeModel.NewProductBadge(newProduct = newAru)
    ).filter { it.isVisible() }.sortedBy { it.getBadgeCode() }.take(3)


// With a disabled variant present, more than two variants are cut to one; otherwise more than two are cut to two.
private fun getListVariants(list: List<ItemVariantsInfo>?): List<ItemVariant> {
    return list?.let { itemVariantsInfo ->
        if (itemVariantsInfo.isEmpty()) return emptyList()
        val result = itemVariantsInfo
            .map { item -> item.toModel() }
            .filter { item -> item.description.isNotBlank() }
        if (result.size == 1) return emptyList()
        // With four available variants the first two are returned. With three variants of which
        // one is unavailable, only the first is returned. With two variants of which one is
        // unavailable, both are returned.
        if (result.any { variant -> !variant.isAvailable }) {
            if (result.size <= 2) result else result.take(1)
        } else {
            if (result.size >= 3) result.take(2) else return result
        }
    } ?: emptyList()
}

/**
 * True when any non-null cart item id equals any non-null variant id; null lists count as empty,
 * giving false.
 */
private fun isOnePearOfVariantsInCart(
    itemsInCart: List<ItemsInCartResponse>?,
    itemVariantsInfo: List<ItemVariantsInfo>?,
): Boolean {
    val itemIdFromCart = itemsInCart?.mapNotNull { it.itemId } ?: emptyList()
    val variantIds = itemVariantsInfo?.mapNotNull { it -> it.id } ?: emptyList()
    return itemIdFromCart.any { variantIds.contains(it) }
}

/**
 * Returns true exactly when getListVariants shortened its result. For example, three available
 * variants give true, while two variants, or one left after filtering, give false.
 */
private fun hasMoreVariants(list: List<ItemVariantsInfo>?): Boolean {
    return list?.let { itemVariantsInfo ->
        if (itemVariantsInfo.isEmpty()) return false
        val result = itemVariantsInfo
            .map { item -> item.toModel() }
            .filter { item -> item.description.isNotBlank() }
        if (result.size == 1) return false
        if (result.any { variant -> !variant.isAvailable }) {
            if (result.size <= 2) false else true
        } else {
            if (result.size >= 3) true else false
        }
    } ?: false
}

/**
 * Media entries that yield neither a video nor a photo are dropped from the list.
 */
private fun ProductResponse.getMediaContent(): List<ProductMediaContent> {
    return media?.mapNotNull { response ->
        response.getContentMedia()
    } ?: emptyList()
}

/**
 * A non-blank video URL produces a video entry even when a photo is also present. Otherwise the
 * photo URL is chosen from medium, then original, then small webp, and the result is null when all
 * three are null.
 */
private fun MediaContentResponse.getContentMedia(): ProductMediaContent? {
    if (!videoUrl.isNullOrBlank()) {
        return ProductMediaContent.VideoContent(
            previewUrl = videoPreview ?: "",
            videoUrl = videoUrl ?: "",
            advInfo = this.adInfo?.toAdvInfoModel(),
        )
    } else {
        val photoUrl = photo?.mediumWebp ?: photo?.originalWebp ?: photo?.smallWebp
        return photoUrl?.let { photoUrl ->
            ProductMediaContent.PhotoContent(
                url = photoUrl,
                advInfo = this.adInfo?.toAdvInfoModel(),
            )
        }
    }
}
