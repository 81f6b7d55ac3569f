/*
 * Holds one order line item as decoded with kotlinx.serialization: its naming, vendor, prices and
 * profit, quantities, prescription flags, source ids and an optional good set with price and rest.
 * Every property is nullable with a null default, so keys missing from the payload decode to null.
 */
package ru.renrevia.feature.core.data.model

import ru.renrevia.feature.product.data.model.IPhGoodSetWithPriceAndRest
import kotlinx.serialization.Serializable

/**
 * All properties except cartPrice and cartProfit are var, so only those two stay fixed after
 * construction while the rest can be reassigned.
 */
@Serializable
class NewOrderItemResponse(
    var itemName: String? = null,
    var goodNaming: GoodNamingResponse? = null,
    var vendor: String? = null,
    var noDiscPrice: Double? = null,
    var price: Double? = null,
    var profit: Double? = null,
    var restrictionQuantity: Int? = null,
    var fileInst: FileInstResponse? = null,
    var itemGroupId: String? = null,
    var extraVits: Int? = null,
    var prescriptionDrug: Boolean? = null,
    var recipeInPh: Boolean? = null,
    var itemId: String? = null,
    var amount: Int? = null,
    var deferred: Boolean? = null,
    var notifyAppearance: Boolean? = null,
    var itemType: String? = null,
    var sourceUids: List<String>? = null,
    var note: String? = null,
    var goodSetInfo: IPhGoodSetWithPriceAndRest? = null,
    val cartPrice: Double? = null,
    val cartProfit: Double? = null
)
