/*
 * Checks the three entries of a list's options menu against a real list created through the
 * repository. The options view model is tied to that list only through list.viewModelId. Two of
 * the entries lead to navigation, which is seen through navigatedTo. The third is seen as an
 * action emitted by the list's own view model.
 */
package ru.renrevia.feature.favoriteslist

import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListOptionsScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenAction
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListOptionsViewModel
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListViewModel

/** A class of its own: the options reach the list over the app's event bus, which an earlier app in the same JVM can leave full. */
internal class FavoriteListOptionsTest : AppTest() {
    @Test
    fun aListsOptionsMenuOpensItsRenaming_addingGoods_andDeleteDialog() {
        val id = await { inject<IFavoriteRepository>().createFavList("Дача").getOrThrow().favoriteListId!! }
        // Started before any event is sent, so every route opened by the options is recorded.
        val routes = navigatedTo()
        val list = inject<FavoritesListViewModel>(Route.FavoritesList(id, "Дача"))
        // Collected before the options fire, so the delete-dialog action cannot be emitted before
        // anyone is listening.
        val actions = list.actions()
        // The routes checked below must carry this list's id, so the list view model has to finish
        // loading it first.
        waitUntil { list.state.value.listId == id }
        val options = inject<FavoritesListOptionsViewModel>(Route.FavoritesListOptions(list.viewModelId))
        options.obtainEvent(FavoritesListOptionsScreenEvent.ChangeName)
        // Route equality covers both fields: the rename route must carry this list's id and its
        // current name.
        waitUntil { Route.EditFavListName(id, "Дача") in routes }
        options.obtainEvent(FavoritesListOptionsScreenEvent.ChangeGoods)
        waitUntil { routes.any { it is Route.AddGoodsToFavList && it.listId == id } }
        options.obtainEvent(FavoritesListOptionsScreenEvent.DeleteList)
        waitUntil { actions.any { it is FavoritesListScreenAction.OpenDeleteListDialog } }
    }
}
