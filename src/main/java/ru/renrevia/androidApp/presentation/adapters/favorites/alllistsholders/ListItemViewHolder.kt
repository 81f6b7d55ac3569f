/*
 * Binds a ListItem into the shared list-item layout. The name and goods count come from listInfo,
 * and both the row and its options button pass the list's favoriteListId and name back through the
 * item's callbacks.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AllListsListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.favorites.viewtype.AllListsViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class ListItemViewHolder(view: View) : BaseHolder<AllListsViewTypes>(view) {
    private val binding by viewBinding(AllListsListItemBinding::bind)
    /**
     * Unchecked cast: only ListItem variants may be routed to this holder.
     */
    override fun onCreateViewItem(content: AllListsViewTypes) {
        (content as AllListsViewTypes.ListItem).apply {
            binding.apply {
                title.text = listInfo.name
                itemsCount.text = listInfo.goodsCount
                rootView.setOnClickListener {
                    onListClick(listInfo.favoriteListId, listInfo.name)
                }
                // Each item shows or hides the options button from isShowOptions. The listener
                // below is attached either way.
                options.setVisible(isShowOptions)
                options.setOnClickListener {
                    onOptionsMenuClick(listInfo.favoriteListId, listInfo.name)
                }
            }
        }
    }
}
