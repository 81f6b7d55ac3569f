/*
 * Lets the user choose a favorites list for one product. On creation it loads the user's lists and
 * builds the rows in a fixed order: a built-in "all products" row, one row per loaded list, then a
 * create-list row. Choosing a row adds the product to that list and sends the chosen list out
 * through closeWithResult. The create row sends the product id out through createList instead. A
 * null productId sends close at once, but the lists are still loaded.
 */
package ru.renrevia.screen.favoritelistadd.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.product.domain.ProductInteractor

class FavoriteListAddViewModel(
    private val productId: String?,
    private val favoritesInteractor: FavoritesInteractor,
    private val productInteractor: ProductInteractor
) : BaseViewModel() {

    val items = MutableLiveData<List<BaseViewModel>>()
    /**
     * Built once and appended to every rebuilt row list, so its click observer is registered a
     * single time however often the lists reload.
     */
    private val addListItem = FavoriteListsCreateListItemViewModel().apply {
        createNewListClick.observe(this@FavoriteListAddViewModel, ::onCreateListRequested)
    }
    /**
     * A fixed row built from constant arguments. Choosing it goes through the same add path as the
     * loaded lists.
     */
    private val allProductsFavoriteList =
        FavoriteListsItemViewModel(FavoriteList("favorites_all_id", 0, "Все товары")).apply {
            selectItem.observe(this@FavoriteListAddViewModel, ::onProductListChanged)
        }

    val createList = SingleLiveEvent<String>()
    val close = SingleLiveEvent<Unit>()
    val closeWithResult = SingleLiveEvent<FavoriteList>()

    init {
        // The load below still runs when productId is null.
        if (productId == null) {
            close.call()
        }
        // Starts the list empty so observers get a non-null value before the first load finishes.
        items.value = emptyList()
        disposable.add(
            favoritesInteractor.getFavoriteLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateItems, ::handleError)
        )
    }

    /**
     * Does nothing when productId is null, so createList is never sent a null id.
     */
    private fun onCreateListRequested(ignore: Unit) {
        if (productId != null) {
            createList.value = productId
        }
    }

    /**
     * Runs the add on the io scheduler and handles the result on the main thread. Only on success
     * is the chosen list sent out and the screen closed with it. Errors go to handleError and
     * leave the screen open.
     */
    private fun onProductListChanged(newFavoriteList: FavoriteList) {
        disposable.add(
            favoritesInteractor.addProductToFavoriteList(
                productId = productId!!,
                listId = newFavoriteList.favoriteListIdOrNull
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    closeWithResult.value = newFavoriteList
                }, ::handleError)
        )
    }

    private fun updateItems(favoriteLists: List<FavoriteList>) {
        // An empty result still shows the "all products" row and the create row.
        items.value =
            mutableListOf<BaseViewModel>().apply {
                add(allProductsFavoriteList)
                // Each loaded list gets a new row, observed here just like the fixed row.
                addAll(
                    favoriteLists
                        .map { favoritesList ->
                            FavoriteListsItemViewModel(favoritesList)
                                .apply { selectItem.observe(this@FavoriteListAddViewModel, ::onProductListChanged) }
                        })
                add(addListItem)
            }
    }

    fun closeScreen() {
        close.call()
    }

}
