/*
 * Holds one cart item as decoded by kotlinx.serialization, with nested types for naming, files,
 * purchase data and set info. Every property is a nullable var that defaults to null, so a field
 * missing from the input decodes as null instead of failing.
 */
package ru.renrevia.data.core.model.cart

import ru.renrevia.feature.core.data.model.GoodNamingResponse
import kotlinx.serialization.Serializable
import ru.renrevia.data.product.models.productCard.IPhGoodSetWithPriceAndRest
import ru.renrevia.data.core.model.profile.FileInstResponse

/**
 * The generated serializer uses each property name as its key, so renaming a property changes the
 * field name it expects.
 */
@Serializable
class CartItemResponse {
    var itemName: String? = null

    var goodNaming: GoodNamingResponse? = null

    var vendor: String? = null

    var noDiscPrice: Double? = null

    var price: Double? = null

    var profit: Double? = null

    var restrictionQuantity: Int? = null

    var fileInst: List<FileInstResponse>? = null

    var itemGroupId: String? = null

    var extraVits: Int? = null

    var purchasedGood: PurchasedGoodResponse? = null

    var prescriptionDrug: Boolean? = null

    var recipeInPh: Boolean? = null

    var itemId: String? = null

    var amount: Int? = null

    var deferred: Boolean? = null

    var notifyAppearance: Boolean? = null

    var itemType: String? = null

    var sourceUids: List<String>? = null

    var note: String? = null

    var goodSetInfo: IPhGoodSetWithPriceAndRest? = null
}
