/*
 * Holds one product's full details as an immutable data class that implements Serializable. Java
 * serialization fails at runtime if any non-null nested value, such as the photos, tabs or
 * variants, isn't itself Serializable. Two computed properties derive availability and grouping
 * from the raw fields.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.screen.categorylist.model.domain.Photo

/**
 * The trailing parameters have defaults, so callers may omit them; equals, hashCode and copy still
 * cover them.
 */
data class ProductFull(
    val id: String,
    val name: String,
    val price: Float,
    val priceOld: Float,
    val photos: List<Photo>?,
    val amount: String?,
    val hasDiscount: Boolean,
    val goodMove: String?,
    val availability: String,
    val vendor: String?,
    val substances: List<String>,
    val saleLimit: Boolean?,
    val leavePrescription: Boolean?,
    val brandId: String?,
    val categoryId: String?,
    val url: String?,
    val about: About?,
    val country: String,
    val release: String,
    val keepRoom: Boolean,
    val keepChild: Boolean,
    val keepLight: Boolean,
    val tabs: Tabs,
    val unit: Unit?,
    val itemCount: Int?,
    val reviewStatistics: Statistics?,
    val reviewsEnabled: Boolean,
    val variants: List<ProductDetailVariant> = emptyList(),
    val itemGroupId: String = "",

    val interNames: List<String> = emptyList(),
    val recipeInPh: Boolean = false,
    val inFavorites: Boolean = false,
    val eDrug: Boolean = false,
) : Serializable {
    /**
     * True only for an exact match with AVAILABLE; TEMPORARY_UNAVAILABLE, UNAVAILABLE or any other
     * string all give false.
     */
    val isAvailable get() = availability == AVAILABLE
    /**
     * A null itemCount counts as 0, so 2 gives true while 1 or null gives false.
     */
    val isGroup get() = (itemCount ?: 0) > 1
}
