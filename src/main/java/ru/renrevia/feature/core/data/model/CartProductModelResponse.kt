/*
 * Holds one cart line item as decoded from a serialized response, carrying its identity, quantity,
 * several price and profit figures, discount, prescription and restriction data, and nested
 * descriptors for naming, files and applied discounts. All decoded properties are nullable and
 * default to null, so any key that is absent from the input yields null rather than failing
 * decoding.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both Transient properties are skipped by the serializer in both directions, so every freshly
 * decoded instance is visible and unselected. Other values for these two properties arise only
 * through construction or copy, and they are never written out.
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
    val fileInst: List<FileInstResponse>? = null,
    val incoming: String? = null,
    val incomingString: String? = null,
    val itemGroupId: String? = null,
    val extraVits: Int? = null,
    val purchasedGood: PurchasedGood? = null,
    val prescriptionDrug: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val appliedDiscounts: List<AppliedDiscount>? = null,
    val isCourse: Boolean? = null,
    val rest: Int? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
    val interNames: List<InterName>? = null,
    val prescriptions: List<ShortPrescriptionResponse>? = null,
    val saleProgramUrl: String? = null,
    val noApplyDiscSelf: Boolean? = null,
    val lifeTime: String? = null,
    val patentType: PatentTypeEnum? = null,
    val isInFavorites: Boolean? = null,
    @Transient val isVisible: Boolean = true,
    @Transient val isSelected: Boolean = false,
)
