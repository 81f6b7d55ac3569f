package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

/**
 * What the favourites-list options sheet reports to its owner: one of its three rows was tapped,
 * or the sheet was dismissed.
 */
sealed class FavoritesListOptionsBottomSheetContentUpdate {
    data object Dismiss : FavoritesListOptionsBottomSheetContentUpdate()
    data object OpenRename : FavoritesListOptionsBottomSheetContentUpdate()
    data object Share : FavoritesListOptionsBottomSheetContentUpdate()
    data object Delete : FavoritesListOptionsBottomSheetContentUpdate()
}
