/*
 * Turns nullable discount responses into models with fallback values, then merges them into
 * display rows. Rows are keyed by type, except that promo code discounts share one fixed key.
 */
package ru.renrevia.feature.confirmorder.domain.model

import ru.renrevia.feature.core.data.model.TotalAppliedDiscountResponse

fun TotalAppliedDiscountResponse.mapToDiscountModel(): TotalAppliedDiscountModel {
    // Null fields become empty text, 0.0, 0 or false, so a missing sum adds nothing once grouped.
    return TotalAppliedDiscountModel(
        type = this.type ?: "",
        description = this.description ?: "",
        sum = this.sum ?: 0.0,
        percent = this.percent ?: 0,
        name = this.name ?: "",
        isPromoCode = this.isPromoCode ?: false
    )
}

// All promo code discounts fall into one group regardless of their type
fun ArrayList<TotalAppliedDiscountModel>.groupDiscounts(): ArrayList<AppliedDiscountUiModel> {
    // groupBy keeps the order keys are first seen, and each row takes the name of its first
    // member; promo discounts A at 100.0 and B at 50.0 become one row named A with 150.0.
    val grouped = this.groupBy {
        if (it.isPromoCode) PROMO_CODE_TYPE_KEY else it.type
    }.map { groupedType ->
        AppliedDiscountUiModel(
            name = groupedType.value.first().name,
            sum = groupedType.value.sumOf { it.sum },
        )
    }
    return grouped as ArrayList<AppliedDiscountUiModel>
}

internal const val PROMO_CODE_TYPE_KEY = "promo_code_type_key"
