/*
 * Holds one product's data as decoded from JSON, plus a helper that trims the product's URL slug.
 * Every property has a default, so any key may be absent from the payload.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse
import ru.renrevia.data.core.model.cart.PriceAndRestType

/**
 * removeSuffix drops at most one trailing dash, and only if one is there: "aspirin-500-" becomes
 * "aspirin-500", "a--" becomes "a-", and a null humanableUrl gives null.
 */
fun ProductResponse.stripTrailingDash(): String? = this.humanableUrl?.removeSuffix("-")

/**
 * Almost every field defaults to null, so callers can tell an absent key from a real value.
 * promoVitsForFeedback alone defaults to 0, so a missing key reads as 0 while an explicit JSON
 * null still decodes as null.
 */
@Serializable
data class ProductResponse(
    val minPrice: Double? = null,
    val lastMinPrice: Double? = null,
    val profit: Double? = null,
    val noDiscPrice: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
    val hasProgressiveDiscount: Boolean? = null,
    val noApplyDiscSelf: Boolean? = null,
    val itemGroupType: ItemGroupEnum? = null,
    val type: PriceAndRestType? = null,
    val typeKey: String? = null,
    val notGeneric: Boolean? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val photos: List<String>? = null,
    val humanableUrl: String? = null,
    val id: String? = null,
    val interNames: List<String>? = null,
    val itemsCount: Int? = null,
    val uniqueItemInfo: UniqueItemInfoResponse? = null,
    val itemVariantsInfo: List<String>? = null,
    val incoming: String? = null,
    val incomingString: String? = null,
    val humanReadableName: String? = null,
    val tradeName: String? = null,
    val vendor: String? = null,
    val maxPromoVits: Int? = null,
    val brand: BrandResponse? = null,
    val line: LineResponse? = null,
    val fileInsts: List<String>? = null,
    val itemsInCart: List<String>? = null,
    val fund: Boolean? = null,
    val eDrug: Boolean? = null,
    val isCourse: Boolean? = null,
    val buyRating: Int? = null,
    val viewRating: Int? = null,
    val thermoLab: Boolean? = null,
    val isInFavorites: Boolean? = null,
    val restrictionQuantity: Int? = null,
    val videoUrl: String? = null,
    val videoPreview: String? = null,
    val patentType: PatentTypeEnum? = null,
    val promoVitsForFeedback: Int? = 0,
    val discount: Boolean? = null,
    val disclaimer: String? = null,
    val indexType: String? = null,
    val groupRating: Double? = null,
    val media: List<String>? = null,
    val adInfo: AdvInfoResponse? = null,
    val newAru: Boolean? = null
)
