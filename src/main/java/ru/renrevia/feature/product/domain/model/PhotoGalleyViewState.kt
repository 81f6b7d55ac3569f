/*
 * Gallery state: the index to open at, the media content list and the preview photo strings.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent

data class PhotoGalleyViewState(
    val startIndex: Int,
    val mediaContent: List<GalleryMediaContent>,
    val previewPhotos: List<String>
)
