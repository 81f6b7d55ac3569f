/*
 * Holds one product card entry as a serializable value. kotlinx.serialization generates its
 * encoder and decoder. Every property is nullable with a null default, so a payload that leaves
 * out any key still decodes and that property stays null. Nested card details live in their own
 * model types, and the type field reuses PriceAndRestType from the core cart model.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.PriceAndRestType

/**
 * The generated equals, hashCode and copy cover every constructor property. A null can mean either
 * an absent key or an explicit null, so read each field with a null check. The variantValues map
 * also accepts null keys and values, and prices are Doubles, so they carry floating-point
 * rounding.
 */
@Serializable
data class ItemInfo constructor(
    val id: String? = null,
    val sourceUid: String? = null,
    val name: String? = null,
    val vendor: String? = null,
    val country: String? = null,
    val brand: ProductBrandInfoResponse? = null,
    val line: LineInfo? = null,
    val indic: String? = null,
    val itemRankValue: Double? = null,
    val fund: Boolean? = null,
    val notGeneric: Boolean? = null,
    val promoVits: Int? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val saleLimit: Boolean? = null,
    val photoPack: PhotoPack? = null,
    val category: GoodItemCategory? = null,
    val goodGroupInfo: GoodGroup? = null,
    val fileInst: List<FileInst>? = null,
    val variantValues: Map<String?, String?>? = null,
    val interNames: List<String>? = null,
    val packInfo: PackPriceInfo? = null,
    val price: Double? = null,
    val lastPrice: Double? = null,
    val noDiscPrice: Double? = null,
    val profit: Double? = null,
    val incoming: String? = null,
    val incomingString: String? = null,

    val lifeTimeInfo: LifeTimeInfo? = null,
    val amountInCart: Int? = null,
    val amountInGoodSet: Int? = null,
    val humanableUrl: String? = null,
    val isInFavorites: Boolean? = null,
    val notifyAppearance: Boolean? = null,
    val default: Boolean? = null,
    val eDrug: Boolean? = null,
    val outOfStock: Boolean? = null,
    val iPhGoodSetsIds: List<String>? = null,
    val iPhGoodSetsDetails: List<ItemInfoIPhGoodSetDetails>? = null,
    val isCourse: Boolean? = null,
    val noApplyDiscSelf: Boolean? = null,
    val saleProgramUrl: String? = null,
    val hasProgressiveDiscount: Boolean? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
    val rating: Double? = null,
    val reviewsCount: Int? = null,
    val videoDesc: String? = null,

    val typedPrices: List<ShortPriceAndRestTypedModel>? = null,

    val type: PriceAndRestType? = null,

    val typeKey: String? = null
)
