/*
 * Sealed set of one-off events for a favorites view: an auth prompt, a selector dialog, a success
 * view, and opening or closing the variants list dialog.
 */
package ru.renrevia.utils.managers.favorites

import ru.renrevia.domain.product.models.SelectorDialogModel

sealed class FavoritesViewEvent {

    class ShowAuthDialog(val message: String) : FavoritesViewEvent()

    class OpenSelectorDialog(val model: SelectorDialogModel) : FavoritesViewEvent()

    class ShowSuccessView(val callback: () -> Unit) : FavoritesViewEvent()

    class ShowVariantsListDialog(val model: VariantsDialogModel) : FavoritesViewEvent()

    /**
     * A singleton object because closing carries no data.
     */
    object CloseVariantsListDialog : FavoritesViewEvent()
}
