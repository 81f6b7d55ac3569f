/*
 * Holds one order line as a kotlinx.serialization model: item identity, quantity, several prices
 * and cart figures, stock, prescription and storage flags, plus nested file, goods-set and
 * prescription data. Each value comes straight from decoding, with no logic of its own.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.order.KtorFileInst

/**
 * Every property defaults to null, so input that omits a key still decodes and leaves that
 * property null. Readers must null-check each field. The nested model and enum types need their
 * own serializers for this class to decode.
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
    val prescriptions: List<KtorShortPrescription>? = null,
    val saleProgramUrl: String? = null,
    val thermoLab: Boolean? = null,
    val itemGroupId: String? = null,
    val isInFavorites: Boolean? = null,
    val patentType: PatentTypeEnum? = null,
    val lifeTime: String? = null
)
