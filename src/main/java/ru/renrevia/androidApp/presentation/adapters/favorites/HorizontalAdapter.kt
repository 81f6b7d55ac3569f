/*
 * Displays a mixed list of favorite-list entries by mapping each FavoriteListsViewType subtype to
 * its own integer view type. getLayout and createHolder both switch on those integers to choose a
 * layout and a matching holder class. Add, wait-list, favorite and all-lists entries each get a
 * distinct pair.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.view.View

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders.AddViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders.AllListViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders.FavoriteListViewHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders.WaitViewHolder
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class HorizontalAdapter : BaseAdapter<FavoriteListsViewType>() {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch over the sealed type. Adding a subtype therefore stops
        // compilation here until it gets a view type.
        return when (items.currentList[position]) {
            is FavoriteListsViewType.AddFavoriteList -> ADD_VIEW_TYPE
            is FavoriteListsViewType.WaitList -> WAIT_LIST_VIEW_TYPE
            is FavoriteListsViewType.FavoriteList -> FAVORITE_VIEW_TYPE
            is FavoriteListsViewType.AllList -> ALL_LIST_VIEW_TYPE
        }
    }

    /**
     * ALL_LIST_VIEW_TYPE, and any unexpected value, falls to the else branch.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            ADD_VIEW_TYPE -> R.layout.favorite_list_new_item
            WAIT_LIST_VIEW_TYPE -> R.layout.favorite_list_waitlist_item
            FAVORITE_VIEW_TYPE -> R.layout.favorite_list_item
            else -> R.layout.favorite_all_lists_item
        }
    }

    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseHolder<FavoriteListsViewType> {
        // Each branch must agree with getLayout for the same view type, because the holder binds
        // the view inflated from that layout.
        return when (viewType) {
            ADD_VIEW_TYPE -> AddViewHolder(view)
            WAIT_LIST_VIEW_TYPE -> WaitViewHolder(view)
            FAVORITE_VIEW_TYPE -> FavoriteListViewHolder(view)
            else -> AllListViewHolder(view)
        }
    }

    /**
     * The numbers have no meaning beyond being distinct. Two equal values would merge two kinds of
     * entry.
     */
    private companion object {
        const val ADD_VIEW_TYPE = 1
        const val WAIT_LIST_VIEW_TYPE = 2
        const val FAVORITE_VIEW_TYPE = 3
        const val ALL_LIST_VIEW_TYPE = 4
    }
}
