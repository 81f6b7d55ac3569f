/*
 * Preview thumbnail state: its URL, whether it is selected, and whether it shows a map.
 */
package ru.renrevia.domain.maps.autodestinfo

data class AutoDestPreviewPhotoModel(
    val isSelected: Boolean,
    val previewUrl: String,
    val isMapImage: Boolean
)
