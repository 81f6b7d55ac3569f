/*
 * Shows a WaitListItem row using the same layout as the other list rows. The title and count come
 * from waitListTitle and amount, and a tap on the row calls waitListClick.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AllListsListItemBinding
import ru.renrevia.domain.favorites.viewtype.AllListsViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class WaitListViewHolder(view: View) : BaseHolder<AllListsViewTypes>(view) {
    private val binding by viewBinding(AllListsListItemBinding::bind)
    /**
     * Any variant other than WaitListItem fails the cast and throws ClassCastException.
     */
    override fun onCreateViewItem(content: AllListsViewTypes) {
        (content as AllListsViewTypes.WaitListItem).apply {
            binding.apply {
                title.text = waitListTitle
                itemsCount.text = amount
                rootView.setOnClickListener {
                    waitListClick()
                }
            }
        }
    }
}
