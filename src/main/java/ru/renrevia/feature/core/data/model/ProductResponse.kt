/*
 * Defines the serializable product model and an extension that takes a product id from the front
 * of its humanableUrl. The model nests other response types (photos, media, brand, line, cart
 * items, ad info) and uses PriceAndRestType as its type. Nearly every field is nullable and
 * defaults to null, so absent keys decode as null. promoVitsForFeedback is the exception: it
 * defaults to 0 when the key is missing, though an explicit null still decodes as null.
 */
package ru.renrevia.feature.core.data.model

import kotlin.text.substringBefore
import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.feature.product.data.model.MediaContentResponse

/**
 * Returns everything before the first hyphen of humanableUrl, so "123-abc-def" gives "123". A URL
 * without a hyphen comes back whole, one starting with a hyphen gives an empty string, and a null
 * URL gives null. The result is never compared with the id field.
 */
fun ProductResponse.getProductIdFromHumanableUrl(): String? {
    return humanableUrl?.substringBefore("-")
}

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
    val photos: List<KtorPhoto>? = null,
    val humanableUrl: String? = null,
    val id: String? = null,
    val interNames: List<String>? = null,
    val itemsCount: Int? = null,
    val uniqueItemInfo: UniqueItemInfoResponse? = null,
    val itemVariantsInfo: List<ItemVariantsInfo>? = null,
    val incoming: String? = null,
    val incomingString: String? = null,
    val humanReadableName: String? = null,
    val tradeName: String? = null,
    val vendor: String? = null,
    val maxPromoVits: Int? = null,
    val brand: BrandResponse? = null,
    val line: LineResponse? = null,
    val fileInsts: List<String>? = null,
    val itemsInCart: List<ItemsInCartResponse>? = null,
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
    val promoVitsForFeedback: Int? = 0, // компенсация бонусами за обзор
    val discount: Boolean? = null,
    val disclaimer: String? = null,
    val indexType: String? = null,
    val groupRating: Double? = null, // рейтинг обзоров
    val media: List<MediaContentResponse>? = null,
    val adInfo: AdvInfoResponse? = null,
    val newAru: Boolean? = null
)
