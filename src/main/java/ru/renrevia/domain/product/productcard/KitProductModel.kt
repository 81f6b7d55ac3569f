/*
 * Kit item data: id, name, photo, item count and selection flag.
 */
package ru.renrevia.domain.product.productcard

data class KitProductModel(
    val id: String,
    val name: String,
    val photo: String,
    val itemCount: Int,
    val isSelected: Boolean,
)
