/*
 * Binds one favorites list cell, writing its name and goodsCount into two text views and passing
 * the pair (favoriteListId, name) to onFavoriteListClick when rootFavorite is tapped.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavoriteListItemBinding
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.utils.recycler.BaseHolder

class FavoriteListViewHolder(view: View) : BaseHolder<FavoriteListsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavoriteListItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavoriteListsViewType) {

        val model = content as FavoriteListsViewType.FavoriteList

        binding.run {
            rootFavorite.setOnClickListener {
                // Each bind sets a new listener, which replaces the previous one, so a recycled
                // cell reports the list it was last bound to.
                model.onFavoriteListClick(model.model.favoriteListId to model.model.name)
            }
            nameFavList.text = model.model.name
            amountFavoriteProduct.text = model.model.goodsCount
        }
    }

}
