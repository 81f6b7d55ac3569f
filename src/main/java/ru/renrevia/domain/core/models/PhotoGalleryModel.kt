/*
 * Holds gallery state and callbacks: observed position, images, preview URLs, preview-click and
 * dismiss handlers.
 */
package ru.renrevia.domain.core.models

import kotlinx.coroutines.flow.StateFlow

class PhotoGalleryModel (
    val currentPosition: StateFlow<Int>,
    val images : List<String>,
    val previewPhotosUrls : List<String>,
    val onPreviewPhotoClick: (Int) -> Unit,
    val onDismissCallback: () -> Unit
)
