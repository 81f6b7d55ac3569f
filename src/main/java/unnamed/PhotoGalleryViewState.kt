/*
 * View state for a photo gallery: starting index, media items and preview photos.
 */
package unnamed

data class PhotoGalleyViewState(
    val startIndex: Int = 0,
    val mediaContent: List<GalleryElement> = listOf(),
    val previewPhotos: List<GalleryElement> = listOf(),
)
