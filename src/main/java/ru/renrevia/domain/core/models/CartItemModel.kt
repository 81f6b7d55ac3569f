/*
 * Holds one cart entry as an immutable value with its quantity and flags, product naming and
 * vendor, unit and cart-level price and profit figures, discounts, prescription data and a gift
 * flag; it has no logic of its own.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.cart.AppliedDiscount
import ru.renrevia.feature.core.data.model.GoodNamingResponse
import ru.renrevia.feature.core.data.model.InterName
import ru.renrevia.data.core.model.cart.ItemType
import ru.renrevia.data.core.model.cart.PurchasedGood
import ru.renrevia.data.core.model.cart.ShortPrescriptionResponse
import ru.renrevia.data.core.model.product.FileInstResponse

/**
 * All properties are read-only, so changing an entry means building a new instance, for example
 * with copy. itemType, progressiveDiscount, goodNaming and purchasedGood may be null, and the list
 * fields may be empty. Generated equality compares every property, so two entries that differ only
 * in amount or isGift are not equal.
 */
data class CartItemModel(
    val itemId: String,
    val amount: Int,
    val deferred: Boolean,
    val notifyAppearance: Boolean,
    val itemType: ItemType?,
    val sourceUids: List<String>,
    val note: String,
    val eDrug: Boolean,
    val progressiveDiscount: ProgressiveDiscountModel?,


    val itemName: String,
    val goodNaming: GoodNamingResponse?,
    val vendor: String,
    val noDiscPrice: Double, // обычная цена
    val price: Double,
    val originalPrice: Double, // изначальная цена(до скидки)
    val profit: Double,
    val originalProfit: Double,
    val originalPercent: Int,
    val cartPrice: Double,

    val cartProfit: Double,
    val cartProfitPercent: Double,
    val restrictionQuantity: Int,
    val fileInst: List<FileInstResponse>,
    val incoming: String,
    val itemGroupId: String,
    val extraVits: Int,
    val purchasedGood: PurchasedGood?,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val appliedDiscounts: List<AppliedDiscount>,
    val isCourse: Boolean,
    val rest: Int,
    val vitaminsToBeCredited: Int,
    val discountPercent: Int,
    val interNames: List<InterName>,
    val prescriptions: List<ShortPrescriptionResponse>,
    val saleProgramUrl: String,


    val isGift: Boolean
    )
