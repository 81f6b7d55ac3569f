/*
 * Holds one item of a new order as decoded from serialized data: naming, prices, quantity limits,
 * prescription flags, an attached file and good-set details, with no behavior of its own.
 */
package ru.renrevia.data.core.model.cart

import ru.renrevia.feature.core.data.model.GoodNamingResponse
import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.product.FileInstResponse
import ru.renrevia.feature.product.data.model.IPhGoodSetWithPriceAndRest

/**
 * Every property defaults to null, so kotlinx.serialization sets any field missing from the input
 * to null instead of failing, and callers must handle null for each value.
 */
@Serializable
class NewOrderItemResponse(
    val itemName: String? = null,
    val goodNaming: GoodNamingResponse? = null,
    val vendor: String? = null,
    val noDiscPrice: Double? = null,
    val price: Double? = null,
    val profit: Double? = null,
    val restrictionQuantity: Int? = null,
    val fileInst: FileInstResponse? = null,
    val itemGroupId: String? = null,
    val extraVits: Int? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val itemId: String? = null,
    val amount: Int? = null,
    val deferred: Boolean? = null,
    val notifyAppearance: Boolean? = null,
    val itemType: String? = null,
    val sourceUids: List<String>? = null,
    val note: String? = null,
    val goodSetInfo: IPhGoodSetWithPriceAndRest? = null,
    val cartPrice: Double? = null,
    val cartProfit: Double? = null
)
