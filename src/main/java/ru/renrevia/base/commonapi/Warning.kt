/*
 * A server warning made of a code and a message. Callers sort it by exact code match: whether it
 * blocks the order, sends the user back to the cart, is shown to the user, or marks a bad promo
 * code.
 */
package ru.renrevia.base.commonapi

import com.google.gson.annotations.SerializedName

data class Warning(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
) {

    fun isBlockingOrder(): Boolean {
        return code in listOf(
            "cart_overflow",
            "drug_store_not_found"
        )
    }

    fun isReturnToCart(): Boolean {
        return code in listOf(
            "change_branch_change_price",
            "product_not_available",
            "insufficient_order_price",
            "inner_use_old_price"
        )
    }
    fun isShowToUser(): Boolean {
        // Every code except these two is shown, including unknown ones, so inner_use_old_price
        // returns to the cart without being shown.
        return code !in listOf("change_drug_store", "inner_use_old_price")
    }
    fun isBadPromo(): Boolean {
        return code in listOf("invalid_promo_code", "promo_code_error")
    }
}
