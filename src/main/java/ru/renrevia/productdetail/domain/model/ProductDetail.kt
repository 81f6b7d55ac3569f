/*
 * Holds one product's display and purchase data: prices, availability, cart and set amounts, and
 * its variant values.
 */
package ru.renrevia.productdetail.domain.model

/**
 * isSelected is the only var, so changing it in place also changes this object's equals and
 * hashCode.
 */
data class ProductDetail(
    val id: String,
    val imageUrl: String,
    val name: String,
    val vendor: String,
    val price: Double,
    val oldPrice: Double,
    val substances: List<String>,
    val isInFavorites: Boolean,
    val variantValues: List<ProductDetailVariant>,
    val itemGroupId: String?,
    val isAvailable: Boolean,
    val hasDiscount: Boolean,
    val amountInCart: Int,
    val amountInGoodSet: Int = 0,
    var isSelected: Boolean = false,
    val itemsCount: Int = 1,
    val packInfoDesc: String = "",
    val packInfoPrice: Double? = null,
    val eDrug: Boolean,
    val limit: Int? = null
)
