/*
 * Holds a kit card's display data, item count, plus-icon and selection flags.
 */
package ru.renrevia.domain.product.models

data class KitProductCardModel(
    val id: String,
    val name: String,
    val photo: String,
    val itemCount: Int,
    val isShowPlusIcon: Boolean,
    val isSelected: Boolean
)
