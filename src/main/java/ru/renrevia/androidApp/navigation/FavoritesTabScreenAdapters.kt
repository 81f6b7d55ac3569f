package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.FavoritesListScreen
import ru.renrevia.androidApp.feature.favoritesnew.presentation.screen.MainFavoritesScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Favourites tab and a list's goods; the screens take their view model from Koin, with the route
// as its parameter where the view model's registration needs it.

@Composable internal fun FavoritesMainScreenAdapter(key: Route.FavoritesMain, csp: Any) = MainFavoritesScreen()
@Composable internal fun FavoritesListScreenAdapter(key: Route.FavoritesList, csp: Any) = FavoritesListScreen(key)
