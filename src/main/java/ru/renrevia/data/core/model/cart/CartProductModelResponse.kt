/*
 * Holds one cart line item as decoded by kotlinx.serialization. It carries the item's identity,
 * quantity, several price, profit and discount figures, stock and quantity limits, prescription
 * flags and nested naming and progressive-discount objects. It has no logic of its own, so any
 * totals or checks on these values are worked out by the code that reads it.
 */
package ru.renrevia.data.core.model.cart

import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.feature.core.data.model.GoodNamingResponse
import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.product.PatentTypeEnum

/**
 * Every property is nullable and defaults to null, so a key that is absent from the payload
 * decodes to null instead of failing the whole item. Callers must therefore treat even amount,
 * price and itemId as possibly missing.
 */
@Serializable
data class CartProductModelResponse(
    val thermoLab: Boolean? = null,
    val itemId: String? = null,
    val amount: Int? = null,
    val deferred: Boolean? = null,
    val notifyAppearance: Boolean? = null,
    val itemType: ItemType? = null,
    val sourceUids: List<String>? = null,
    val note: String? = null,
    val eDrug: Boolean? = null,
    val progressiveDiscount: CartProgressiveDiscountResponse? = null,
    val itemName: String? = null,
    val goodNaming: GoodNamingResponse? = null,
    val vendor: String? = null,
    val noDiscPrice: Double? = null,
    val price: Double? = null,
    val type: PriceAndRestType? = null,
    val typeKey: String? = null,
    val originalPrice: Double? = null,
    val profit: Double? = null,
    val originalProfit: Double? = null,
    val originalPercent: Int? = null,
    val cartPrice: Double? = null,
    val cartProfit: Double? = null,
    val cartProfitPercent: Double? = null,
    val restrictionQuantity: Int? = null,
    val fileInst: List<String>? = null,
    val incoming: String? = null,
    val incomingString: String? = null,
    val itemGroupId: String? = null,
    val extraVits: Int? = null,
    val purchasedGood: PurchasedGood? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val appliedDiscounts: List<String>? = null,
    val isCourse: Boolean? = null,
    val rest: Int? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
    val interNames: List<String>? = null,
    val prescriptions: List<String>? = null,
    val saleProgramUrl: String? = null,
    val noApplyDiscSelf: Boolean? = null,
    val lifeTime: String? = null,
    val patentType: PatentTypeEnum? = null,
    val isInFavorites: Boolean? = null
)
