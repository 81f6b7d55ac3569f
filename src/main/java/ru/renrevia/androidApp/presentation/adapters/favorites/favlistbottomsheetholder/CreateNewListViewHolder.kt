/*
 * Binds a row whose whole root view forwards taps to the CreateNewFavList model's
 * onCreateNewListClick callback; it displays nothing from the model.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favlistbottomsheetholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavListsCreateListItemBinding
import ru.renrevia.domain.favorites.FavListsItemsViewType
import ru.renrevia.utils.recycler.BaseHolder

class CreateNewListViewHolder(view: View): BaseHolder<FavListsItemsViewType>(view) {

    private val binding by viewBinding { viewHolder -> FavListsCreateListItemBinding.bind(viewHolder.itemView) }

    override fun onCreateViewItem(content: FavListsItemsViewType) {
        // The cast throws ClassCastException if any other FavListsItemsViewType subtype is bound
        // to this holder.
        val model = content as FavListsItemsViewType.CreateNewFavList
        binding.root.setOnClickListener {
            model.onCreateNewListClick()
        }
    }
}
