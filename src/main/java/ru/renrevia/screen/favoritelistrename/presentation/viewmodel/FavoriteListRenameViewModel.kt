/*
 * View model for renaming one favorite list. The title LiveData is observed from init, so every
 * change recomputes isConfirmEnabled. save either just closes when the name is unchanged, or calls
 * the interactor and on success emits the renamed list through closeWithResult; the subscription
 * goes into the base disposable container.
 */
package ru.renrevia.screen.favoritelistrename.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.utils.extensions.applySchedulers


class FavoriteListRenameViewModel(
    private val favoriteList: FavoriteList,
    private val favoritesInteractor: FavoritesInteractor,
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val isConfirmEnabled = MutableLiveData<Boolean>()

    val close = SingleLiveEvent<Unit>()
    val closeWithResult = SingleLiveEvent<FavoriteList>()

    init {
        title.observe(this) { onTitleChanged(it) }
    }

    private fun onTitleChanged(title: String?) {
        // Null, empty or whitespace-only titles disable confirm; for example "  " gives false.
        val isEnabled = !title.isNullOrBlank()
        isConfirmEnabled.value = isEnabled
    }

    fun close() {
        close.call()
    }

    fun save() {
        val listName = title.value
        // An unchanged name, such as "Gifts" kept as "Gifts", closes without a request.
        if (listName == favoriteList.name) {
            close.call()
        } else {
            val listId = favoriteList.favoriteListId
            val goodsCount = favoriteList.goodsCount
            // With no list id or no typed title, save does nothing; otherwise, for example id 5
            // and "Toys", it edits the list and builds the result with the old goods count.
            if (listId != null && listName != null) {
                val disposable = favoritesInteractor.editFavoriteList(listId, listName)
                    .applySchedulers()
                    .subscribe(
                        {
                            closeWithResult.value = FavoriteList(
                                name = listName,
                                goodsCount = goodsCount,
                                favoriteListId = listId,
                            )
                        },
                        ::handleError
                    )
                this.disposable.add(disposable)
            }
        }
    }
}
