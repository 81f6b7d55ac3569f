/*
 * Holds what a photo gallery needs: a start position, a close callback and an observable image
 * list.
 */
package ru.renrevia.domain.product.models

import kotlinx.coroutines.flow.StateFlow

data class GalleryProductModel(
        val currentPosition : Int,
        val onDismissCallBack : () -> Unit,
        val images : StateFlow<Pair<String?, List<PhotoProductModel>>>
)
