/*
 * Presents one favorite list as a row: its name, its goods count, and an options button for lists
 * that are not system lists. All of these are set once from the FavoriteList at construction.
 * Clicks on the row and on the options button are re-emitted as one-shot events.
 */
package ru.renrevia.screen.favoritelists.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import kotlin.Unit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.emit
import ru.renrevia.databinding.FavoriteListsItemBinding
import ru.renrevia.screen.favorites.domain.model.FavoriteList

class FavoriteListsItemViewModel(
    private val favoriteList: FavoriteList,
) : BaseViewModel(), Diffable {

    val title = MutableLiveData<String>()

    val itemsAmount = MutableLiveData<Int>()
    val isShowAmount = MutableLiveData<Boolean>()

    val isShowOptions = MutableLiveData<Boolean>()

    val click = SingleLiveEvent<Unit>()
    val optionsClick = SingleLiveEvent<Unit>()

    init {
        title.value = favoriteList.name
        itemsAmount.value = favoriteList.goodsCount
        isShowAmount.value = true
        isShowOptions.value = !favoriteList.isSystemList
    }

    override fun onBind(dataBinding: ViewDataBinding) {
        with(dataBinding as? FavoriteListsItemBinding) {
            // The title view is marked as selected on every bind. Through as?, a binding of any
            // other type is left untouched.
            this?.title?.isSelected = true
        }
    }

    fun onClick() {
        click.emit()
    }

    fun onOptionsClick() {
        optionsClick.emit()
    }

    /**
     * Identity is the list id, while content uses whole-object equality. For example, a renamed
     * list with the same favoriteListId counts as the same item with changed content.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsItemViewModel &&
            favoriteList.favoriteListId == other.favoriteList.favoriteListId
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsItemViewModel &&
            favoriteList == other.favoriteList
    }
}
