/*
 * Inputs for the variants dialog: flows of group view types and error text, plus a close callback.
 */
package ru.renrevia.utils.managers.favorites

import kotlinx.coroutines.flow.Flow
import ru.renrevia.domain.favorites.FavoriteProductGroupVT

class VariantsDialogModel(
    val viewTypes: Flow<List<FavoriteProductGroupVT>>,
    val error: Flow<String>,
    val onClose: () -> Unit,
)
