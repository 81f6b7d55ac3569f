/*
 * Turns a ProductDetail and an optional ProductInfo into the ProductFull model for the product
 * screen. ProductDetail supplies prices, substances, variants, item count and the e-drug flag.
 * When ProductInfo is present, it overrides id, name and photo and is the only source of the
 * descriptive fields. Private helpers derive availability, tabs and the pack unit.
 */
package ru.renrevia.screen.product.domain.mapper

import ru.renrevia.feature.product.data.model.ReviewType
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.products.domain.model.About
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.Statistics
import ru.renrevia.products.domain.model.TabType
import ru.renrevia.products.domain.model.Tabs
import ru.renrevia.products.domain.model.Unit
import ru.renrevia.screen.categorylist.model.domain.Photo
import ru.renrevia.screen.product.domain.model.ProductInfo

/**
 * A null productInfo is allowed: text fields fall back to empty strings, flags to false, review
 * figures to zero, and the nullable fields stay null.
 */
fun ProductDetail.toProductFull(productInfo: ProductInfo?): ProductFull {
    // For example, price 120.0 with oldPrice 150.0 gives hasDiscount true, while equal prices give
    // false. With productInfo null, reviewsEnabled is true because null differs from RvTpNone, and
    // keepRoom is false because 0 is below 15. Storage temperatures 15 to 25 give keepRoom true,
    // while 2 to 8 give false.
    return ProductFull(
        id = productInfo?.id ?: this.id,
        name = productInfo?.name ?: this.name,
        price = this.price.toFloat(),
        priceOld = this.oldPrice.toFloat(),
        photos = listOf(Photo(productInfo?.photo ?: this.imageUrl)),
        amount = null,
        goodMove = productInfo?.goodMove,
        availability = this.getAvailability(),
        vendor = productInfo?.vendor,
        hasDiscount = this.price != this.oldPrice,
        keepLight = productInfo?.keepLight ?: false,
        keepChild = productInfo?.keepChild ?: false,
        substances = this.substances,
        saleLimit = productInfo?.saleLimit,
        recipeInPh = productInfo?.recipeInPh ?: false,
        brandId = productInfo?.brandUrl,
        categoryId = productInfo?.categoryUrl,
        url = productInfo?.uid,
        tabs = productInfo?.getTabs() ?: Tabs(emptyMap()),
        variants = this.variantValues,
        unit = this.getUnit(),
        about = About(productInfo?.about ?: "", ""),
        country = productInfo?.country ?: "",
        release = productInfo?.release ?: "",
        itemCount = this.itemsCount,
        reviewStatistics = Statistics(
            count = productInfo?.reviewsCount ?: 0,
            average = productInfo?.rating?.toFloat() ?: 0f
        ),
        reviewsEnabled = productInfo?.reviewType != ReviewType.RvTpNone,
        itemGroupId = productInfo?.itemGroupId ?: itemGroupId.orEmpty(),
        interNames = productInfo?.interNames.orEmpty(),
        keepRoom = (productInfo?.keepTempFrom ?: 0) >= MIN_ROOM_TEMP
                && (productInfo?.keepTempTo ?: 0) <= MAX_ROOM_TEMP,
        leavePrescription = productInfo?.recipeInPh,
        inFavorites = productInfo?.inFavorites ?: false,
        eDrug = this.eDrug,
    )
}

private fun ProductDetail.getAvailability(): String {
    // Only an exact price of 0.0 counts as unavailable; any other value counts as available.
    return if (price == 0.0) "unavailable" else "available"
}

private fun ProductInfo.getTabs(): Tabs {
    val tabsMap = mutableMapOf<TabType, String>()

    // mutableMapOf keeps insertion order, so these lines fix the order of the fourteen tab
    // entries; each key is set whatever its text holds.
    tabsMap[TabType.CAUTIONS] = cautions
    tabsMap[TabType.PHARM_ACT] = pharmAct
    tabsMap[TabType.PHARM_KIN] = pharmKin
    tabsMap[TabType.PHARM_DYN] = pharmDyn
    tabsMap[TabType.STRUCT] = struct
    tabsMap[TabType.SIDE_EFFECT] = sideEff
    tabsMap[TabType.GOOD_KIT] = goodKit
    tabsMap[TabType.CONTRA_INDIC] = contraIndic
    tabsMap[TabType.DRUG_INTER] = drugInter
    tabsMap[TabType.DOSAGE] = dosage
    tabsMap[TabType.KEEP_SPECIAL] = keepSpecial
    tabsMap[TabType.SHORT_DESCRIPTION] = shortDesc
    tabsMap[TabType.INDIC] = indic
    tabsMap[TabType.OVERDOSE] = overdose

    return Tabs(tabsMap)
}

private fun ProductDetail.getUnit(): Unit? {
    // With no pack price there is no Unit; otherwise packInfoDesc names it and the price becomes a
    // Float.
    return packInfoPrice?.let { Unit(name = packInfoDesc, price = it.toFloat()) }
}

/**
 * Inclusive bounds used by keepRoom.
 */
private const val MIN_ROOM_TEMP = 15
private const val MAX_ROOM_TEMP = 25
