/*
 * Bundles gallery data, an observed current position, and callbacks for photo selection, dismissal
 * and disclaimer taps.
 */
package ru.renrevia.domain.core.models

import kotlinx.coroutines.flow.StateFlow

class ProductPhotoGalleryModel (
    val currentPosition: StateFlow<Int>,
    val imagesWithAdvInfo: List<PhotoWithAdvInfo>,
    val previewPhotosUrls: List<String>,
    val textHint: String = "",
    val onPhotoSelected: (Int) -> Unit,
    val onDismissCallback: () -> Unit,
    val onDisclaimerClick: () -> Unit,
)
