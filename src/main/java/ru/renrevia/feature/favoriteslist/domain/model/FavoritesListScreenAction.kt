/*
 * Sealed set of screen actions. The two Close actions are singletons, while the rest are plain
 * classes without properties, so each instance is new and equals no other.
 */
package ru.renrevia.feature.favoriteslist.domain.model

internal sealed class FavoritesListScreenAction {
    class OpenOptionsDialog : FavoritesListScreenAction()
    object CloseOptionsBottomSheet : FavoritesListScreenAction()
    class OpenEditNameDialog : FavoritesListScreenAction()
    class OpenDeleteListDialog : FavoritesListScreenAction()
    object CloseDeleteListDialog : FavoritesListScreenAction()
    class ShowSuccessSnackbar : FavoritesListScreenAction()
}
