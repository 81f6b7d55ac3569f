/*
 * This plain data class has no Gson keys, and both flags default to false but still accept an
 * explicit null.
 */
package ru.renrevia.base.commonapi.response

data class CartPromoCode(
    val promoCode: String?,
    val hasError: Boolean? = false,
    val isUsed: Boolean? = false,
    val hint: String?
)
