/*
 * Bundles a product's id, name, rating, review count, badges and media items for its header.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.domain.core.models.badges.BadgeModel

data class HeaderProductModel(
    val productId: String,
    val productName: String,
    val rating: Double,
    val reviewAmount: Int,
    val badgesList: List<BadgeModel>,
    val mediaContent: List<MediaContent>
)
