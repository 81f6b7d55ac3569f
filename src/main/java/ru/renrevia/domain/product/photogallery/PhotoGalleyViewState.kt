/*
 * Photo gallery view state with a start index, the full media list and preview items; @Immutable
 * lets Compose treat instances as unchanging.
 */
package ru.renrevia.domain.product.photogallery

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.product.models.GalleryMediaContent

@Immutable
data class PhotoGalleyViewState(
    val startIndex: Int,
    val mediaContent: List<GalleryMediaContent>,
    val previewPhotos: List<GalleryMediaContent>
)
