/*
 * Carries promo code input, its error text and the available promo codes, along with optional
 * callbacks for help, apply and clearing the error. Models that differ only in their lambdas
 * compare equal.
 */
package ru.renrevia.feature.confirmorder.domain.model

import ru.renrevia.feature.cart.domain.model.CartPromoCodeModel

data class PromoBlockModel(
    val enteredPromocode: String? = null,
    val errorText: String? = null,
    val promoCodeModels: List<CartPromoCodeModel>? = null,
    val howCanGetPromoClick: (() -> Unit)? = null,
    val onApplyClick: (() -> Unit)? = null,
    val clearError: (() -> Unit)? = null
) {
    // Click callbacks are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoBlockModel) return false
        if (enteredPromocode != other.enteredPromocode) return false
        if (errorText != other.errorText) return false
        if (promoCodeModels != other.promoCodeModels) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same three fields as equals with factor 31, and nulls count as 0, so equal
        // models hash alike.
        var result = enteredPromocode?.hashCode() ?: 0
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (promoCodeModels?.hashCode() ?: 0)
        return result
    }
}
