/*
 * Binds an add cell: taps on rootAdd call the AddFavoriteList model's onAddClick, and nothing from
 * the model is displayed.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavoriteListNewItemBinding
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.utils.recycler.BaseHolder

class AddViewHolder(view: View) : BaseHolder<FavoriteListsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavoriteListNewItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavoriteListsViewType) {
        // Only AddFavoriteList content may be bound here; any other FavoriteListsViewType makes
        // this cast throw.
        val model = content as FavoriteListsViewType.AddFavoriteList
        binding.rootAdd.setOnClickListener {
            model.onAddClick()
        }
    }
}
