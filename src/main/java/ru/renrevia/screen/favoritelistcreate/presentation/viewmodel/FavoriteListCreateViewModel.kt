/*
 * Holds the state of the create-list sheet: the typed title, whether confirm is enabled, and two
 * one-shot close events. Creating a list runs a chain of interactor calls and fires
 * closeWithResult only once every step has completed.
 */
package ru.renrevia.screen.favoritelistcreate.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class FavoriteListCreateViewModel(
    private val favoritesInteractor: FavoritesInteractor,
    private val initialProductId: String?,
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val isConfirmEnabled = MutableLiveData<Boolean>()
    val close = SingleLiveEvent<Unit>()
    val closeWithResult = SingleLiveEvent<String>()

    /**
     * Observed with this view model as owner, so each title change recomputes the flag, e.g. "  "
     * gives false and "Gifts" gives true.
     */
    init {
        title.observe(this) { title ->
            isConfirmEnabled.value = !title.isNullOrBlank()
        }
    }

    fun closeScreen() = close.call()

    /**
     * Does nothing while title is null; any failing step goes to handleError and leaves the sheet
     * open.
     */
    fun createFavoriteList() {
        title.value?.let { name ->
            disposable.add(
                favoritesInteractor.createFavoriteList(name)
                    .toSingle { name }
                    .applySingleSchedulers()
                    .flatMapCompletable {
                        if (initialProductId == null) {
                            Completable.complete()
                        } else {
                            // Puts the initial product into the list created under this name
                            favoritesInteractor.getFavoriteLists()
                                .applySingleSchedulers()
                                .map { favoriteLists -> favoriteLists.filter { it.name == name } }
                                .flatMapCompletable { favoriteLists ->
                                    favoritesInteractor.addProductToFavoriteList(
                                        initialProductId,
                                        favoriteLists.firstOrNull()?.favoriteListId
                                    ).applyCompletableSchedulers()
                                }
                        }
                    }
                    .subscribe({ closeWithResult.value = name }, ::handleError)
            )
        }
    }
}
