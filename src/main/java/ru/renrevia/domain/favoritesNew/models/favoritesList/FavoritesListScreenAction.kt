/*
 * One-shot commands for the favorites list screen: a snackbar, plus opening and closing dialogs
 * and a bottom sheet.
 */
package ru.renrevia.domain.favoritesNew.models.favoritesList

sealed class FavoritesListScreenAction {
    object ShowSuccessSnackbar : FavoritesListScreenAction()
    object OpenDeleteListDialog : FavoritesListScreenAction()
    object CloseDeleteListDialog : FavoritesListScreenAction()
    object CloseOptionsBottomSheet : FavoritesListScreenAction()
    /**
     * These are classes, not objects, so each new instance is a distinct value compared by
     * identity.
     */
    class OpenOptionsDialog : FavoritesListScreenAction()
    class OpenEditNameDialog : FavoritesListScreenAction()
}
