/*
 * Binds a row that shows the model's allGoodsTitle and, when that title is tapped, calls
 * onListClick with null rather than a list of ids.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavChooseListItemBinding
import ru.renrevia.domain.favorites.FavListsItemsViewType
import ru.renrevia.utils.recycler.BaseHolder

class AllGodsListViewHolder(view: View) : BaseHolder<FavListsItemsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavChooseListItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavListsItemsViewType) {
        // Only AllGoodsListItem content may reach this holder; any other FavListsItemsViewType
        // makes this cast throw ClassCastException.
        val model = content as FavListsItemsViewType.AllGoodsListItem

        binding.title.setText(model.allGoodsTitle)
        binding.title.setOnClickListener {
            model.onListClick(null)
        }
    }
}
