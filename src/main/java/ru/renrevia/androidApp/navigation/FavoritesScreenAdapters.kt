/*
 * Maps each favourites-list dialog route to its screen through one-expression adapters: creating a
 * list, renaming it, adding a product to a list, list options and deleting a list.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.addproducttofavlist.presentation.screen.AddProductToFavListScreen
import ru.renrevia.androidApp.feature.createnewlist.presentation.screen.CreateNewListScreen
import ru.renrevia.androidApp.feature.editlistname.presentation.screen.EditFavListNameScreen
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.DeleteFavListScreen
import ru.renrevia.androidApp.feature.favoriteslist.presentation.screen.FavoritesListOptionsScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Favourites: each route's screen; the screens take their view model from Koin, with the route as
// its parameter where the view model's registration needs it.

@Composable internal fun CreateNewListScreenAdapter(key: Route.CreateNewList, csp: Any) = CreateNewListScreen(key)
/**
 * The rename route is passed positionally, as in the create, options and delete adapters.
 */
@Composable internal fun EditFavListNameScreenAdapter(key: Route.EditFavListName, csp: Any) = EditFavListNameScreen(key)
/**
 * This is the only adapter in this file that calls its screen without the route.
 */
@Composable internal fun AddProductToFavListScreenAdapter(key: Route.AddProductToFavList, csp: Any) = AddProductToFavListScreen()
@Composable internal fun FavoritesListOptionsScreenAdapter(key: Route.FavoritesListOptions, csp: Any) = FavoritesListOptionsScreen(key)
@Composable internal fun DeleteFavListScreenAdapter(key: Route.DeleteFavList, csp: Any) = DeleteFavListScreen(key)
