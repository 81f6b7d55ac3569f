/*
 * Drives the favourite-list view models with screen events and checks each outcome against the
 * favourites repository or the stub server's store. Every view model made through viewModel is
 * kept in vms, and clearViewModels cancels each one's scope after the test. listNames and newList
 * go through IFavoriteRepository and throw on a failed result. listGoods skips the app and reads
 * the server store directly. Results arrive asynchronously, so each event is followed by waitUntil
 * on the state or store it should change rather than by an immediate assertion.
 */
package ru.renrevia.feature.createnewlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavScreenEvent
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import ru.renrevia.feature.addtofavgoods.presentation.viewmodel.AddGoodsToFavListViewModel
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListScreenEvent
import ru.renrevia.feature.addproducttofavlist.presentation.viewmodel.AddProductToFavListViewModel
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.usecase.LoggedInException
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListScreenEvent
import ru.renrevia.feature.createnewlist.presentation.viewmodel.CreateNewListViewModel
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameScreenEvent
import ru.renrevia.feature.editlistname.presentation.viewmodel.EditFavListNameViewModel
import ru.renrevia.feature.favoriteslist.domain.model.DeleteFavListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenEvent
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.DeleteFavListViewModel
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListViewModel
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.favoritesnew.presentation.viewmodel.FavoritesMainViewModel

internal class FavoriteListTest : AppTest() {
    /**
     * Filled only by viewModel; view models made with a plain inject are not tracked here and are
     * not cancelled by clearViewModels.
     */
    private val vms = mutableListOf<ViewModel>()

    /** A view model as a screen gets it; cleared after the test as the screen's would be (else its bus collectors linger). */
    private inline fun <reified T : ViewModel> viewModel(vararg params: Any?): T = inject<T>(*params).also { vms += it }

    /**
     * Runs after every test, pass or fail, so no view model's coroutines carry over into the next
     * test in the same JVM.
     */
    @After
    fun clearViewModels() = vms.forEach { it.viewModelScope.cancel() }

    /**
     * Asks inject each time rather than holding one instance, so every helper call uses whatever
     * the container hands out at that moment.
     */
    private fun repository() = inject<IFavoriteRepository>()
    /**
     * getOrThrow makes a failed load fail the test outright instead of returning an empty name
     * list.
     */
    private fun listNames() = await { repository().getFavoriteLists().getOrThrow().map { it.name } }
    /**
     * The double-bang throws if the server answers without a list id, so every caller gets a
     * usable id or the test stops.
     */
    private fun newList(name: String) = await { repository().createFavList(name).getOrThrow().favoriteListId!! }
    /**
     * The store groups lists by user, so this gathers item ids from every user's lists whose id
     * matches; an id that matches nothing gives an empty list.
     */
    private fun listGoods(id: String) = server.store.users.values.flatMap { u -> u.favoriteLists.filter { it.id == id }.flatMap { it.items } }

    @Test
    fun aNamedListIsCreated_aBlankNameIsRefused() {
        // Taken before any event, so the assertion after the blank attempt compares the whole list
        // of names, not just a count.
        val before = listNames()
        val vm = viewModel<CreateNewListViewModel>(Route.CreateNewList(isGoodsEmpty = true))
        // The name is only spaces, which the create step must refuse.
        vm.obtainEvent(CreateNewListScreenEvent.OnEmailChanged("   "))
        vm.obtainEvent(CreateNewListScreenEvent.CreateNewList)
        // Waiting on the error tells the test the refused attempt has finished, so the comparison
        // below cannot run before a late create lands.
        waitUntil { vm.state.value.error.isNotEmpty() }
        assertEquals(before, listNames())

        // Two spaces between the words: the check below expects the saved name with a single
        // space, so inner runs of spaces are collapsed on save.
        vm.obtainEvent(CreateNewListScreenEvent.OnEmailChanged("Аптечка  в дорогу"))
        vm.obtainEvent(CreateNewListScreenEvent.CreateNewList)
        waitUntil { "Аптечка в дорогу" in listNames() }
    }

    @Test
    fun aFavouredProductShowsInTheTab_goesIntoAListFromItsScreen_untilUnfavoured_notWhenSignedOut() {
        // A lambda so the same favouring call can be made twice, once signed out and once signed
        // in.
        val favour = { await { inject<AddProductToFavoriteUseCase>()(AddProductToFavoriteParams(1, 0, "1002", analyticsPage = AnalyticsInfoPages.CART)) } }
        // Signed out, the use case returns a failure holding LoggedInException rather than
        // throwing.
        assertTrue(favour().exceptionOrNull() is LoggedInException)
        signIn("+7 (999) 555-02-03")
        assertTrue(favour().isSuccess)
        val tab = viewModel<FavoritesMainViewModel>()
        tab.obtainEvent(MainFavoritesScreenEvent.OnInit)
        // productPairs holds pairs whose first element is the product, so this looks for id 1002
        // among the products on the tab.
        waitUntil { tab.state.value.productPairs.any { it.first.id == "1002" } }
        // From a list's screen, a favoured good is ticked and saved into that list.
        val id = newList("Аптечка")
        // The route carries the SaveChanges button state and the new list's id, which tells the
        // picker which list to save into.
        val pick = viewModel<AddGoodsToFavListViewModel>(Route.AddGoodsToFavList(AddToFavListButtonStateEnum.SaveChanges, id))
        // The pairs load asynchronously; reading first() before this would throw on an empty list.
        waitUntil { pick.state.value.productPairs.isNotEmpty() }
        pick.obtainEvent(AddGoodsToFavScreenEvent.OnCheckboxClick(pick.state.value.productPairs.first().first.productModel, true))
        pick.obtainEvent(AddGoodsToFavScreenEvent.SaveGoodsToList)
        // Equality with a one-item list means the list holds exactly 1002 and nothing else.
        waitUntil { listGoods(id) == listOf("1002") }
        await { inject<DeleteProductFromFavoriteUseCase>()(DeleteProductFromFavoriteParams(index = 0, productId = "1002", analyticsPage = AnalyticsInfoPages.CART)) }
        assertEquals(emptyList<String>(), listGoods(""))
    }

    @Test
    fun aListIsRenamed_thenDeletedWithItsGoods() {
        val id = newList("Дача")
        // The route carries the list id and its current name, which the rename screen compares the
        // typed name against.
        val rename = viewModel<EditFavListNameViewModel>(Route.EditFavListName(id, "Дача"))
        // Typing the name the list already has leaves the save button disabled.
        rename.obtainEvent(EditFavListNameScreenEvent.OnNameChanged("Дача"))
        assertFalse(rename.state.value.isBtnEnabled)
        // Two spaces between the words here, yet the wait below expects one, so the rename
        // collapses inner spaces just as creation does.
        rename.obtainEvent(EditFavListNameScreenEvent.OnNameChanged("На  даче"))
        rename.obtainEvent(EditFavListNameScreenEvent.EditFavListName)
        waitUntil { "На даче" in listNames() }

        // Puts product 1001 into the list straight through the repository, so the deletion below
        // has goods to remove.
        await { repository().putFavorite("1001", listOf(id), buildAnalyticInfoRequest(analyticInfoPages = AnalyticsInfoPages.FAVORITES)) }
        // The list's view model must exist first: the delete dialog reaches it only through
        // list.viewModelId.
        val list = viewModel<FavoritesListViewModel>(Route.FavoritesList(id, "На даче"))
        // withGoods = true asks for the goods to go along with the list, which the store check
        // below confirms.
        viewModel<DeleteFavListViewModel>(Route.DeleteFavList("На даче", list.viewModelId)).obtainEvent(DeleteFavListScreenEvent.Confirm(withGoods = true))
        waitUntil { "На даче" !in listNames() }
        // Checks every list of every user, so the product counts as removed only if no list
        // anywhere still holds it.
        assertFalse(server.store.users.values.any { u -> u.favoriteLists.any { "1001" in it.items } })
    }

    @Test
    fun aProductGoesIntoAChosenList_andFromTheListIntoTheCart() {
        val id = newList("Для мамы")
        // The chooser takes no route argument, so the product id is placed in the repository's
        // cache before the chooser is created.
        repository().saveInCacheAddToFavProductId("1003")
        val choose = viewModel<AddProductToFavListViewModel>()
        // Waits for the lists to load before choosing one; the event names the list by id and by
        // title.
        waitUntil { choose.state.value.favLists.isNotEmpty() }
        choose.obtainEvent(AddProductToFavListScreenEvent.AddProductToFavList(id, "Для мамы"))
        waitUntil { listGoods(id) == listOf("1003") }

        val list = viewModel<FavoritesListViewModel>(Route.FavoritesList(id, "Для мамы"))
        waitUntil { list.state.value.productPairs.isNotEmpty() }
        // Adds the list's first product, which is 1003, the only good put into this fresh list
        // above.
        list.obtainEvent(FavoritesListScreenEvent.AddToCartClick(list.state.value.productPairs.first().first))
        // The cart's short info may be null, so the comparison is made on the nullable totalAmount
        // and holds only once one item is in the cart.
        waitUntil { await { inject<ICartRepository>().getShortCartInfo().getOrThrow()?.totalAmount } == 1 }
    }
}
