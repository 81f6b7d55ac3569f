/*
 * Row types for the add-to-list screen: a fixed main-list row, and list rows carrying the
 * selection state and a checkbox callback.
 */
package ru.renrevia.domain.favorites

import ru.renrevia.base.BaseViewType

sealed class AddFavListVT: BaseViewType() {

    object MainFavList: AddFavListVT()

    class ItemFavList(
        val listId: String,
        val isSelected: Boolean,
        val listName: String,
        val onCheckboxClick: (String, Boolean) -> Unit
    ): AddFavListVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_oldItem !is ItemFavList) return false
            if (_newItem !is ItemFavList) return false
            // Returns true only when both rows are ItemFavList with equal id, selection and name;
            // the callback is not compared.
            return _oldItem.listId == _newItem.listId &&
                    _oldItem.isSelected == _newItem.isSelected &&
                    _oldItem.listName == _newItem.listName
        }
    }
}
