/*
 * Holds a compact product record from the API and implements Product, so it can be passed wherever
 * that interface is expected.
 */
package ru.renrevia.products.data.api.model

/**
 * When omitted, saleLimit and leavePrescription default to false and itemCount to null; image,
 * goodMove, set and unit are nullable.
 */
data class ProductSlimApiEntity(
    override val id: String,
    val name: String,
    val price: Float,
    val priceOld: Float,
    val image: ImageApiEntity?,
    val amount: String,
    val hasDiscount: Boolean,
    val goodMove: String?,
    val availability: String,
    val vendor: String,
    val substances: List<String>,
    val saleLimit: Boolean = false,
    val leavePrescription: Boolean = false,
    val set: ProductSetApiEntity?,
    val brandId: String,
    val categoryId: String,
    val unit: Unit?,
    val itemCount: Int? = null
) : Product
