/*
 * Holds one order line as a serializable record: the item's identity, quantity, several price and
 * profit figures, prescription and stock flags, and nested file and good-set details, all of them
 * optional.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode input that
 * leaves out any field: the field comes back as null instead of raising a missing-field error.
 * Callers must therefore handle null for each value.
 */
@Serializable
data class KtorOrderItem(
    val itemType: ItemTypeEnum? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val vendor: String? = null,
    val amount: Int? = null,
    val price: Double? = null,
    val type: PriceAndRestType? = null,
    val typeKey: String? = null,
    val noDiscPrice: Double? = null,
    val cartPrice: Double? = null,
    val cartProfit: Double? = null,
    val cartProfitPercent: Double? = null,
    val extraVits: Int? = null,
    val fileInst: KtorFileInst? = null,
    val goodSetInfo: KtorGoodSetInfo? = null,
    val recipeInPh: Boolean? = null,
    val prescriptionDrug: Boolean? = null,
    val eDrug: Boolean? = null,
    val isCourse: Boolean? = null,
    val rest: Int? = null,
    val prescriptions: List<String>? = null,
    val saleProgramUrl: String? = null,
    val thermoLab: Boolean? = null,
    val itemGroupId: String? = null,
    val isInFavorites: Boolean? = null,
    val patentType: PatentTypeEnum? = null,
    val lifeTime: String? = null
)
