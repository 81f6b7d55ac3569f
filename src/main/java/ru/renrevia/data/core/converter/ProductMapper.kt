/*
 * Converts product and brand responses into the domain models used for display, replacing missing
 * values with defaults along the way. Brand results keep only brands with all four required fields
 * filled. `toMainProductModel` is the main entry point and builds a `MainProductModel` from a
 * `ProductResponse`. It calls `isInCart` for basket state, `toDiscountType` for the discount tier
 * and `toItemVariant` to choose variants. It also builds a media list, strips tags from names and
 * keeps at most three badges.
 */
package ru.renrevia.data.core.converter

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.ItemGroupEnum
import ru.renrevia.data.core.model.product.ItemVariantsInfo
import ru.renrevia.data.core.model.product.ItemsInCartResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.data.core.model.product.stripTrailingDash
import ru.renrevia.domain.brandpage.BrandInSearchModel
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ItemVariant
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.toModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * A brand missing any of name, photo, url or brand page id is dropped, and a null brands list
 * gives an empty list.
 */
fun PagedListContainerResponse.toBrandInSearchModels(): List<BrandInSearchModel> {
    return this.brands?.mapNotNull {
        val name = it.name
        val photo = it.photo
        val url = it.url
        val brandPaageId = it.brandPageId

        if (name.isNullOrBlank() || brandPaageId.isNullOrBlank() || url.isNullOrBlank() || photo.isNullOrBlank()) {
            null
        } else {
            BrandInSearchModel(name, photo, url, brandPaageId)
        }
    } ?: emptyList()
}

/**
 * A null percent counts as 0, and tiers are inclusive ranges: 15 gives NormalDiscount(15), while
 * 0, negatives and anything above 100 give Unknown.
 */
fun toDiscountType(discountPercent: Int?): DiscountType {
    val discount = discountPercent ?: 0

    return when (discount) {
        in 1..10 -> DiscountType.Discount(discount)
        in 11..20 -> DiscountType.NormalDiscount(discount)
        in 21..40 -> DiscountType.GreatDiscount(discount)
        in 41..100 -> DiscountType.SuperDiscount(discount)
        else -> DiscountType.Unknown
    }
}

/**
 * A null item id returns false before any lookup, so cart entries whose own id is null can never
 * match.
 */
fun isInCart(itemId: String?, itemsInCart: List<ItemsInCartResponse>?): Boolean {
    if (itemId == null) {
        return false
    }

    val itemsId = itemsInCart?.map {
        it.itemId
    } ?: emptyList()

    return itemsId.contains(itemId)
}

fun ProductResponse.toMainProductModel(): MainProductModel {
    // The id prefers the result of stripTrailingDash, then the raw itemId, and is an empty string
    // when both are null.
    val id = stripTrailingDash() ?: itemId ?: ""
    val count = itemsCount ?: 0

    // Anything between angle brackets is removed, so "<b>Name</b>" becomes "Name".
    val title = (this.tradeName ?: "").replace(Regex("<[^>]+>", RegexOption.IGNORE_CASE), "")
    val vendor = this.vendor ?: ""
    val price = this.noDiscPrice ?: 0.0
    val discPrice = this.minPrice ?: 0.0
    // The discount flag depends only on minPrice being positive and does not compare it with
    // noDiscPrice.
    val hasDiscount = (this.minPrice ?: 0.0) > 0.0

    val deliveryText = this.incomingString ?: ""
    val deliveryAmount = this.lastMinPrice
    val notifyOnReady = this.itemsInCart?.firstOrNull()?.notifyAppearance ?: false
    // Cart membership is checked against the uniqueItemInfo item id when present, otherwise
    // against the product's own itemId.
    val itemId = this.uniqueItemInfo?.itemId ?: this.itemId
    val inBasket = isInCart(itemId , this.itemsInCart)

    val discountType = toDiscountType(this.discountPercent)
    val packing = this.uniqueItemInfo?.goodNaming?.packing
    val dosage = this.uniqueItemInfo?.goodNaming?.dosageStr
    val externalForm = this.uniqueItemInfo
        ?.goodNaming
        ?.let { it.formReleaseFull ?: it.formReleaseShort }

    // Variants whose name is blank, including null names mapped to "", are removed before any
    // counting below.
    val itemsInfo = this.itemVariantsInfo
        ?.map { it.toItemVariant() }
        ?.filter { it.name.isNotBlank() }
        .orEmpty()

    // A single variant is not shown; long names leave room for fewer variants
    val variants = when {
        itemsInfo.size == 1 -> emptyList()
        // With a long name present, two variants are both shown, but four are cut to the first
        // one. With only short names, four are cut to two and two are both kept.
        itemsInfo.any { !it.isShort() } -> {
            if (itemsInfo.size <= 2) itemsInfo else itemsInfo.take(1)
        }
        (itemsInfo.size >= 3) -> {
            itemsInfo.take(2)
        }
        else -> {
            itemsInfo
        }
    }
    // This uses the filtered count, so it is true whenever three or more variants remain, even
    // though at most two are shown.
    val moreVariants = itemsInfo.size >= 3

    val isGoodSet = this.itemGroupType == ItemGroupEnum.IPhGoodSet
    // The flag is set when any item id in the cart equals any variant id of this product.
    val hasVypivayka = this.itemsInCart?.mapNotNull { it.itemId } ?: emptyList()
    val hasVypivaykaItemId = this.itemVariantsInfo?.mapNotNull { it.id }.orEmpty()
    val hasVypivaykaFlag = hasVypivayka.any { hasVypivaykaItemId.contains(it) }

    val isFav = this.isInFavorites ?: false
    val type = this.type ?: PriceAndRestType.Base
    val typeKey = this.typeKey
    // A missing restriction defaults to 99.
    val restrictionQuantity = this.restrictionQuantity ?: 99
    // The brand name with its tags removed is used when non-empty. Otherwise the vendor is used,
    // which is itself an empty string when missing.
    var vendorName = this.brand?.name?.replace(Regex("<[^>]+>", RegexOption.IGNORE_CASE), "").orEmpty()
    if (vendorName.isNotEmpty()) {
        vendorName = vendorName
    } else {
        vendorName = vendor
    }
    val videoUrl = this.videoUrl
    val videoPreview = this.videoPreview
    // An entry with a non-blank video URL becomes video content. Otherwise the photo is taken from
    // the medium, original or small webp in that order. Entries with neither are dropped.
    val media = this.media?.mapNotNull {
        if (!it.videoUrl.isNullOrBlank()) {
            ProductMediaContent.VideoContent(
                videoPreview = it.videoPreview ?: "",
                videoUrl = it.videoUrl,
                adInfo = it.adInfo?.toModel(),
                parentId = it.parentId
            )
        } else {
            val photo = it.photo?.let { it.mediumWebp ?: it.originalWebp ?: it.smallWebp }

            if (photo != null) {
                ProductMediaContent.PhotoContent(
                    photo = photo,
                    adInfo = it.adInfo?.toModel(),
                    parentId = it.parentId
                )
            } else {
                null
            }
        }
    } ?: emptyList()
    val forBanners = this.forBanners ?: false
    // All twelve badges are built first. Only those with needToShow are kept, they are sorted by
    // ascending priority, and at most three remain.
    val badges = listOf(
        BadgeModel.RecipeBadge(this.recipeInPh, this.prescriptionDrug),
        BadgeModel.ThermoLabBadge(this.thermoLab),
        BadgeModel.NoApplyDiscSelfBadge(this.noApplyDiscSelf),
        BadgeModel.PhGoodSetBadge(isGoodSet),
        BadgeModel.FundBadge(this.fund),
        BadgeModel.ProgressiveDiscountBadge(this.hasProgressiveDiscount, isGoodSet),
        BadgeModel.NotGenericBadge(this.notGeneric),
        BadgeModel.PromoVitsBadge(this.maxPromoVits ?: 0, isGoodSet),
        BadgeModel.PatentTypeBadge(this.patentType ?: PatentTypeEnum.None),
        BadgeModel.VitsForReviewBadge(this.promoVitsForFeedback ?: 0, isGoodSet),
        BadgeModel.ShortShelfLifeBadge(this.type),
        BadgeModel.NewProductBadge(this.newAru)
    ).filter { it.needToShow }.sortedBy { it.priority }.take(3)

    // A missing, zero or negative rating is passed on as null.
    val groupRating = if ((this.groupRating ?: 0.0) <= 0.0) null else this.groupRating
    return MainProductModel(
        id = id,
        itemCount = count,
        tradeName = title,
        vendor = vendor,
        price = price,
        discPrice = discPrice,
        hasDiscount = hasDiscount,
        deliveryText = deliveryText,
        deliveryAmount = deliveryAmount,
        notifyOnReady = notifyOnReady,
        inBasket = inBasket,
        discount = discountType,
        packing = packing,
        dosage = dosage,
        externalForm = externalForm,
        variants = variants,
        moreVariants = moreVariants,
        badges = badges,
        isGoodSet = isGoodSet,
        hasVypivayka = hasVypivaykaFlag,
        isInFavorites = isFav,
        priceRestType = type,
        typeKey = typeKey,
        restrictionQuantity = restrictionQuantity,
        vendorName = vendorName,
        videoUrl = videoUrl,
        videoPreview = videoPreview,
        forBanners = forBanners,
        medias = media,
        indexType = this.indexType,
        rating = groupRating
    )
}

/**
 * A name shorter than 7 characters is short: "10 mg" (5 characters) is short, while "100 tablets"
 * (11 characters) is not.
 */
fun ItemVariantsInfo.toItemVariant(): ItemVariant {
    return ItemVariant(
        id = this.id ?: "",
        name = this.name ?: "",
        isShort = (this.name ?: "").length < 7
    )
}
