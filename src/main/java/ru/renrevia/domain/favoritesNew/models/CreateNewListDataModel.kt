/*
 * Parameters for creating a list; both callbacks default to no-ops.
 */
package ru.renrevia.domain.favoritesNew.models

class CreateNewListDataModel(
    val isGoodsEmpty: Boolean,
    val productId: String? = null,
    val showSuccessSnackbar: (String) -> Unit = {},
    val reloadHorizontalLists: () -> Unit = {}
)
