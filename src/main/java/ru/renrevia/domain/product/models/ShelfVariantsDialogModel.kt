/*
 * Bundles a StateFlow of shelf variants with the callback run on select.
 */
package ru.renrevia.domain.product.models

import kotlinx.coroutines.flow.StateFlow

class ShelfVariantsDialogModel(
    val variants: StateFlow<List<ShelfVariantModel>>,
    val onSelectClick: () -> Unit
)
