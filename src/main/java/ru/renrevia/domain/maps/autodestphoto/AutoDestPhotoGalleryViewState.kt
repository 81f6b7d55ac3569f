/*
 * Immutable gallery state holding a loading flag, a starting index and two string lists.
 */
package ru.renrevia.domain.maps.autodestphoto

data class AutoDestPhotoGalleryViewState(
    val isLoading: Boolean,
    val startIndex: Int,
    val photos: List<String>,
    val previews: List<String>
)
