/*
 * Holds one order line item for kotlinx.serialization. Every property is nullable with a null
 * default, so any field missing from the input decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Data class equality compares every field, so two items that differ only in amount are unequal;
 * prescriptions can be null or hold null entries.
 */
@Serializable
internal data class KtorOrderItem(
    val itemType: ItemTypeEnum? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val vendor: String? = null,
    val amount: Int? = null,
    val price: Double? = null,
    val type: PriceType? = null,
    val typeKey: String? = null,
    val noDiscPrice: Double? = null,
    val cartPrice: Double? = null,
    val cartProfit: Double? = null,
    val cartProfitPercent: Double? = null,
    val extraVits: Int? = null,
    val fileInst: FileInst? = null,
    val goodSetInfo: GoodSetInfo? = null,
    val recipeInPh: Boolean? = null,
    val prescriptionDrug: Boolean? = null,
    val eDrug: Boolean? = null,
    val isCourse: Boolean? = null,
    val rest: Int? = null,
    val prescriptions: List<String?>? = null,
    val saleProgramUrl: String? = null,
    val thermoLab: Boolean? = null,
    val itemGroupId: String? = null,
    val isInFavorites: Boolean? = null,
    val patentType: PatentType? = null,
    val lifeTime: String? = null,
)
