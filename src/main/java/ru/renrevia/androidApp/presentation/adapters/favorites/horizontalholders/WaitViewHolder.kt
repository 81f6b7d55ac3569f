/*
 * Binds one waiting-list row in the horizontal favourites list. It shows the row's amount and
 * forwards taps on the waitList view to the item's own callback.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.horizontalholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FavoriteListWaitlistItemBinding
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.utils.recycler.BaseHolder

class WaitViewHolder(view: View) : BaseHolder<FavoriteListsViewType>(view) {
    private val binding: FavoriteListWaitlistItemBinding by viewBinding { FavoriteListWaitlistItemBinding.bind(it.itemView) }
    override fun onCreateViewItem(content: FavoriteListsViewType) {
        // The cast throws ClassCastException for any other FavoriteListsViewType. After it,
        // content is smart-cast, which is what lets the next lines read amountWait and
        // onWaitListClick.
        content as FavoriteListsViewType.WaitList
        binding.amountWaitProduct.setText(content.amountWait)
        // The listener captures this item's content, so binding a new item replaces it and taps
        // never reach a stale callback.
        binding.waitList.setOnClickListener {
            content.onWaitListClick.invoke()
        }
    }
}
