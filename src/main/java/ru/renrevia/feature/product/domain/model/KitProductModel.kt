/*
 * Holds one entry of a kit list: id, name, photo path, item count and whether it is the selected
 * item.
 */
package ru.renrevia.feature.product.domain.model

data class KitProductModel(
    val id: String,
    val name: String,
    val photo: String,
    val itemCount: Int,
    val isSelected: Boolean
)
