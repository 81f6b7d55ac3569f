/*
 * Holds the cart promo block's state: the entered code, the error text, the listed codes and three
 * callbacks. The entered code and error text are mutable, so they can be changed in place.
 */
package ru.renrevia.domain.cart.models

data class PromoBlockModel(
    var enteredPromocode: String?,
    var errorText: String?,
    val promoCodeModels: List<CartPromoCodeModel>,
    val howCanGetPromoClick: () -> Unit,
    val onApplyClick: (String) -> Unit,
    val clearError: () -> Unit
) {
    /**
     * Nulls both mutable fields in place; it does not invoke the clearError callback.
     */
    fun clearErrorInfo() {
        enteredPromocode = null
        errorText = null
    }

    // Equality ignores the click callbacks
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoBlockModel) return false

        if (promoCodeModels != other.promoCodeModels) return false
        if (errorText != other.errorText) return false
        if (enteredPromocode != other.enteredPromocode) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and the hash mixes the same three fields that equals compares, so
        // equal objects get equal hashes.
        var result = enteredPromocode?.hashCode() ?: 0
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + promoCodeModels.hashCode()
        return result
    }
}
