package ru.renrevia.feature.product.domain.model

/**
 * Starting position for the gallery, with its media items and preview photos.
 */
data class PhotoGalleyViewState(
    val startIndex: Int,
    val mediaContent: List<MediaContentItem>,
    val previewPhotos: List<PhotoPreview>
)
