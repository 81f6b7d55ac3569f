/*
 * Gallery state: a loading flag, a start index and parallel photo and preview string lists.
 */
package ru.renrevia.feature.autodestphoto.domain.model

data class AutoDestPhotoGalleryViewState(
    val isLoading: Boolean,
    val startIndex: Int,
    val photos: List<String>,
    val previews: List<String>,
)
