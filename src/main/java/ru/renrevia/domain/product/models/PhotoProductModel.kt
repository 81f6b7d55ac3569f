/*
 * Describes one preview thumbnail: its index, selection state, image reference and a click handler
 * that takes a position.
 */
package ru.renrevia.domain.product.models

data class PhotoProductModel(
        val index : Int,
        val isSelected : Boolean,
        val small : String,
        val onPreviewPhotoClick : (currentPosition : Int) -> Unit
)
