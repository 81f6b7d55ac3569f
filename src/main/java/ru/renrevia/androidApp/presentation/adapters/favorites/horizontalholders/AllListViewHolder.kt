/*
 * Binds a cell that forwards taps on rootAllLists to the AllList model's onAllListClick callback
 * and displays nothing from the model.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavoriteAllListsItemBinding
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.utils.recycler.BaseHolder

class AllListViewHolder(view: View) : BaseHolder<FavoriteListsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavoriteAllListsItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavoriteListsViewType) {
        // Any FavoriteListsViewType other than AllList makes this cast throw ClassCastException.
        val model = content as FavoriteListsViewType.AllList
        binding.rootAllLists.setOnClickListener {
            model.onAllListClick()
        }
    }
}
