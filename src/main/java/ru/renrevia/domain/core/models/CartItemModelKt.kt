/*
 * Maps a nullable cart product response onto the non-null CartItemModel. Each missing string or
 * list becomes empty, each missing number becomes zero, and each missing flag becomes false,
 * except eDrug, which falls back to true. itemType, goodNaming and purchasedGood are copied as
 * they are. progressiveDiscount is converted only when present and stays null otherwise.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

/**
 * Builds the model in one expression with no validation. For example, a response with amount 3,
 * price null and deferred null gives amount 3, price 0.0 and deferred false, so a zero price
 * cannot be told apart from a missing one.
 */
fun CartProductModelResponse.toModel(
    stringRes: MRString,
    imageRes: MRImage
) = CartItemModel(
    itemId = this.itemId.orEmpty(),
    amount = this.amount ?: 0,
    deferred = this.deferred ?: false,
    notifyAppearance = this.notifyAppearance ?: false,
    itemType = this.itemType,
    sourceUids = this.sourceUids.orEmpty(),
    note = this.note.orEmpty(),
    eDrug = this.eDrug ?: true,
    progressiveDiscount = this.progressiveDiscount?.toModel(),
    itemName = this.itemName.orEmpty(),
    goodNaming = this.goodNaming,
    vendor = this.vendor.orEmpty(),
    noDiscPrice = this.noDiscPrice ?: 0.0,
    price = this.price ?: 0.0,
    originalPrice = this.originalPrice ?: 0.0,
    profit = this.profit ?: 0.0,
    originalProfit = this.originalProfit ?: 0.0,
    originalPercent = this.originalPercent ?: 0,
    cartPrice = this.cartPrice ?: 0.0,
    cartProfit = this.cartProfit ?: 0.0,
    cartProfitPercent = this.cartProfitPercent ?: 0.0,
    restrictionQuantity = this.restrictionQuantity ?: 0,
    fileInst = this.fileInst.orEmpty(),
    incoming = this.incoming.orEmpty(),
    itemGroupId = this.itemGroupId.orEmpty(),
    extraVits = this.extraVits ?: 0,
    purchasedGood = this.purchasedGood,
    prescriptionDrug = this.prescriptionDrug ?: false,
    recipeInPh = this.recipeInPh ?: false,
    appliedDiscounts = this.appliedDiscounts.orEmpty(),
    isCourse = this.isCourse ?: false,
    rest = this.rest ?: 0,
    vitaminsToBeCredited = this.vitaminsToBeCredited ?: 0,
    discountPercent = this.discountPercent ?: 0,
    interNames = this.interNames.orEmpty(),
    prescriptions = this.prescriptions.orEmpty(),
    saleProgramUrl = this.saleProgramUrl.orEmpty(),
    isGift = this.isGift ?: false
)
