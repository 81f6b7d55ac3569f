/*
 * Adapter for choosing a favorite list, with an all-goods row, rows for individual lists and a
 * create-new-list row. getItemViewType turns each item into a number, and getLayout and
 * createHolder both switch on that number. The two list kinds share one layout and differ only in
 * their holder.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.view.View

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder.AllGodsListViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder.CreateNewListViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder.FavListItemViewHolder
import ru.renrevia.domain.favorites.FavListsItemsViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FavListsAdapter : BaseAdapter<FavListsItemsViewType>() {
    override fun getLayout(viewType: Int): Int {
        // Only CREATE_NEW_LIST (2) has its own layout. ALL_GOODS_LIST_ITEM (0) and FAV_LIST_ITEM
        // (1) both fall to fav_choose_list_item.
        return when (viewType) {
            CREATE_NEW_LIST -> R.layout.fav_lists_create_list_item
            else -> R.layout.fav_choose_list_item
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the three FavListsItemsViewType subtypes with no else, so adding a
        // subtype forces a new number here.
        return when (items.currentList[position]) {
            is FavListsItemsViewType.AllGoodsListItem -> ALL_GOODS_LIST_ITEM
            is FavListsItemsViewType.FavListItem -> FAV_LIST_ITEM
            is FavListsItemsViewType.CreateNewFavList -> CREATE_NEW_LIST
        }
    }

    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseHolder<FavListsItemsViewType> {
        return when (viewType) {
            ALL_GOODS_LIST_ITEM -> AllGodsListViewHolder(view)
            FAV_LIST_ITEM -> FavListItemViewHolder(view)
            CREATE_NEW_LIST -> CreateNewListViewHolder(view)
            else -> CreateNewListViewHolder(view)
        }
    }

    private companion object {
        /**
         * The values 0 to 2 are private and only mean something inside this adapter's three
         * methods.
         */
        const val ALL_GOODS_LIST_ITEM = 0
        const val FAV_LIST_ITEM = 1
        const val CREATE_NEW_LIST = 2
    }
}
