/*
 * Adapter for the screen with all favorite lists: a create-list row, an all-goods row, a wait-list
 * row and ordinary list rows. Each AllListsViewTypes subtype maps to a fixed view-type number, and
 * that number picks both the layout and the holder. Only the create row has its own layout. The
 * other three share all_lists_list_item and differ only in their holder.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.view.View

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders.AllGoodsCreateNewListViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders.AllGoodsViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders.ListItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders.WaitListViewHolder
import ru.renrevia.domain.favorites.viewtype.AllListsViewTypes
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AllListsAdapter :
    BaseAdapter<AllListsViewTypes>() {
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            CREATE_LIST_VIEW_TYPE -> R.layout.all_lists_create_list_item
            ALL_GOODS_VIEW_TYPE -> R.layout.all_lists_list_item
            WAIT_LIST_VIEW_TYPE -> R.layout.all_lists_list_item
            LIST_VIEW_TYPE -> R.layout.all_lists_list_item
            else -> R.layout.all_lists_list_item
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive with no else, so a new AllListsViewTypes subtype will not
        // compile until it gets a number here.
        return when (items.currentList[position]) {
            is AllListsViewTypes.CreateNewList -> CREATE_LIST_VIEW_TYPE
            is AllListsViewTypes.AllGoodsItem -> ALL_GOODS_VIEW_TYPE
            is AllListsViewTypes.WaitListItem -> WAIT_LIST_VIEW_TYPE
            is AllListsViewTypes.ListItem -> LIST_VIEW_TYPE
        }
    }

    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseHolder<AllListsViewTypes> {
        return when (viewType) {
            CREATE_LIST_VIEW_TYPE -> AllGoodsCreateNewListViewHolder(view)
            ALL_GOODS_VIEW_TYPE -> AllGoodsViewHolder(view)
            WAIT_LIST_VIEW_TYPE -> WaitListViewHolder(view)
            LIST_VIEW_TYPE -> ListItemViewHolder(view)
            else -> ListItemViewHolder(view)
        }
    }

    /**
     * These constants are public, unlike those in the other favorites adapters, so code outside
     * the adapter can refer to the row kinds.
     */
    companion object {
        const val CREATE_LIST_VIEW_TYPE = 1
        const val ALL_GOODS_VIEW_TYPE = 2
        const val WAIT_LIST_VIEW_TYPE = 3
        const val LIST_VIEW_TYPE = 4
    }
}
