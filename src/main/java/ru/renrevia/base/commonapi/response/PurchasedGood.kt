/*
 * Holds one purchased item; isAvailable reports false when price is null or exactly 0.0, including
 * the 0.0 default.
 */
package ru.renrevia.base.commonapi.response

/**
 * Модель купленных товаров
 */
data class PurchasedGood(
    val id: String?,
    val name: String?,
    val price: Double? = 0.0,
    val profit: Double? = 0.0,
    val noDiscPrice: Double? = 0.0,
    val photo: PhotoResponse,
) {
    fun isAvailable() = listOf(null, 0.0).contains(price).not()
}
