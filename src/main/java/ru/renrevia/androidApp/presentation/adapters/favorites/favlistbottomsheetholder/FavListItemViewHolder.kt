/*
 * Binds a row for one favorites list: the title shows its name, and a tap passes a one-element
 * list holding its favoriteListId to onListClick.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavChooseListItemBinding
import ru.renrevia.domain.favorites.FavListsItemsViewType
import ru.renrevia.utils.recycler.BaseHolder

class FavListItemViewHolder(view: View) : BaseHolder<FavListsItemsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavChooseListItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavListsItemsViewType) {
        val model = content as FavListsItemsViewType.FavListItem

        // An empty name falls back to allGoodsTitle, so name "" shows allGoodsTitle while name
        // "Gifts" shows "Gifts".
        val name = if(model.listInfo.name.isEmpty()) model.allGoodsTitle else model.listInfo.name
        binding.title.setText(name)
        binding.title.setOnClickListener {
            // The click callback always receives exactly one id here, whereas
            // AllGodsListViewHolder passes null.
            model.onListClick(listOf(model.listInfo.favoriteListId))
        }
    }
}
