/*
 * Defines the item kinds of a favorites list screen, each carrying its click callbacks.
 * FavoriteList and WaitList override onComparison, which checks both items and returns false when
 * either is a different kind.
 */
package ru.renrevia.domain.favorites.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.FavoriteModel

sealed class FavoriteListsViewType : BaseViewType() {
    data class AddFavoriteList(val onAddClick: () -> Unit) : FavoriteListsViewType()

    data class AllList(val onAllListClick: () -> Unit) : FavoriteListsViewType()

    data class FavoriteList(
        val onFavoriteListClick: (favoriteListId: Pair<String, String>) -> Unit,
        val model: FavoriteModel
    ) : FavoriteListsViewType() {
        /**
         * Only the list id, goods count and name are compared, so a new callback or other model
         * fields never make two items differ.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem is FavoriteList && _oldItem is FavoriteList) {
                _newItem.model.favoriteListId == _oldItem.model.favoriteListId &&
                        _newItem.model.goodsCount == _oldItem.model.goodsCount &&
                        _newItem.model.name == _oldItem.model.name
            } else {
                false
            }
        }
    }

    data class WaitList(val amountWait: String, val onWaitListClick: () -> Unit) :
        FavoriteListsViewType() {
        /**
         * Only amountWait is compared; the callback is ignored.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem is WaitList && _oldItem is WaitList) {
                _newItem.amountWait == _oldItem.amountWait
            } else {
                false
            }
        }
    }
}
