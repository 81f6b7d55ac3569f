/*
 * Holds photo gallery screen state, starting in loading with no photos.
 */
package unnamed

data class AutoDestPhotoGalleryViewState(
    val isLoading: Boolean = true,
    val startIndex: Int = 0,
    val photos: List<Any> = emptyList(),
    val previews: List<Any> = emptyList()
)
