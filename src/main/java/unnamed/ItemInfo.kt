/*
 * Carries one product record, with its pricing, stock, cart and rating fields, as a value that
 * kotlinx.serialization can encode and decode. Every property is nullable and defaults to null, so
 * a decoder sets only the keys present in its input and leaves the rest null instead of failing on
 * a missing key. Nested types such as PackInfo or Category need serializers of their own for this
 * class to compile.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ItemInfo(
    val id: String? = null,
    val sourceUid: String? = null,
    val name: String? = null,
    val vendor: String? = null,
    val country: String? = null,
    val brand: ProductBrandInfoResponse? = null,
    val line: Line? = null,
    val indic: String? = null,
    val itemRankValue: Double? = null,
    val fund: Boolean? = null,
    val notGeneric: Boolean? = null,
    val promoVits: Int? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val saleLimit: Boolean? = null,
    val photoPack: PhotoPack? = null,
    val category: Category? = null,
    val goodGroupInfo: GoodGroupInfo? = null,
    val fileInst: List<@Contextual Any?>? = null,
    val variantValues: Map<String, @Contextual Any?>? = null,
    val interNames: List<@Contextual Any?>? = null,
    val packInfo: PackInfo? = null,
    val price: Double? = null,
    val lastPrice: Double? = null,
    val noDiscPrice: Double? = null,
    val profit: Double? = null,
    val incoming: String? = null,
    val incomingString: String? = null,
    val lifeTimeInfo: ProductPrice? = null,
    val amountInCart: Int? = null,
    val amountInGoodSet: Int? = null,
    val humanableUrl: String? = null,
    val isInFavorites: Boolean? = null,
    val notifyAppearance: Boolean? = null,
    val default: Boolean? = null,
    val eDrug: Boolean? = null,
    val outOfStock: Boolean? = null,
    val iPhGoodSetsIds: List<@Contextual Any?>? = null,
    val iPhGoodSetsDetails: List<@Contextual Any?>? = null,
    val isCourse: Boolean? = null,
    val noApplyDiscSelf: Boolean? = null,
    val saleProgramUrl: String? = null,
    val hasProgressiveDiscount: Boolean? = null,
    val hasFlexSet: Boolean? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
    val rating: Double? = null,
    val reviewsCount: Int? = null,
    val videoDesc: String? = null,
    val typedPrices: List<@Contextual Any?>? = null,
    val type: PriceType? = null,
    val typeKey: String? = null,
    val thermoLab: Boolean? = null
)
