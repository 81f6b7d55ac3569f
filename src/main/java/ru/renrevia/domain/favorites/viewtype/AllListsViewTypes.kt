/*
 * Defines the row kinds of a favorites list screen as subtypes of BaseViewType. Three of them
 * override onComparison, which returns true only when both items are the same subtype and their
 * checked fields match.
 */
package ru.renrevia.domain.favorites.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.FavoriteModel

sealed class AllListsViewTypes : BaseViewType() {

    data class WaitListItem(
        val waitListTitle: String,
        val amount: String,
        val waitListClick: () -> Unit
    ) : AllListsViewTypes(){
        /**
         * Only amount is compared, so a changed title or click lambda alone still yields true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? WaitListItem ?: return false
            val oldItem = _oldItem as? WaitListItem ?: return false
            return newItem.amount == oldItem.amount
        }
    }

    data class AllGoodsItem(
        val allGoodsTitle: String,
        val amount: String,
        val allGoodsClick: () -> Unit
    ) : AllListsViewTypes(){
        /**
         * Same rule as WaitListItem: only amount counts, and a non-AllGoodsItem on either side
         * gives false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AllGoodsItem ?: return false
            val oldItem = _oldItem as? AllGoodsItem ?: return false
            return newItem.amount == oldItem.amount
        }
    }

    data class ListItem(
        val listInfo: FavoriteModel,
        val onListClick: (String, String) -> Unit,
        val isShowOptions: Boolean,
        val onOptionsMenuClick: (String, String) -> Unit
    ) : AllListsViewTypes(){
        /**
         * Compares list id, goods count and name; the lambdas and isShowOptions are ignored, so
         * toggling options alone returns true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ListItem ?: return false
            val oldItem = _oldItem as? ListItem ?: return false
            return newItem.listInfo.favoriteListId == oldItem.listInfo.favoriteListId &&
                    newItem.listInfo.goodsCount == oldItem.listInfo.goodsCount &&
                    newItem.listInfo.name == oldItem.listInfo.name
        }
    }

    /**
     * Has no override, so it keeps whatever onComparison BaseViewType provides.
     */
    data class CreateNewList(val onCreateNewList: () -> Unit) : AllListsViewTypes()
}
