/*
 * Represents a single "create new list" row whose click is re-emitted as a one-shot event.
 */
package ru.renrevia.screen.favoritelists.presentation.viewmodel

import kotlin.Unit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.emit

class FavoriteListsCreateListItemViewModel : BaseViewModel(), Diffable {

    val createNewListClick = SingleLiveEvent<Unit>()

    fun onCreateNewListClick() {
        createNewListClick.emit()
    }

    /**
     * Any two rows of this type count as the same item with the same content, so diffing never
     * treats this row as changed.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsCreateListItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsCreateListItemViewModel
    }
}
