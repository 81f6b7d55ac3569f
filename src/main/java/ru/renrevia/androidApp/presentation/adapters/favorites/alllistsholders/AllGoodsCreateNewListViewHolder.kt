/*
 * Binds a CreateNewList item: a tap on the row's rootCreateList view calls that item's
 * onCreateNewList with no arguments.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.alllistsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AllListsCreateListItemBinding
import ru.renrevia.domain.favorites.viewtype.AllListsViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class AllGoodsCreateNewListViewHolder(view: View) : BaseHolder<AllListsViewTypes>(view) {

    private val binding by viewBinding(AllListsCreateListItemBinding::bind)

    override fun onCreateViewItem(content: AllListsViewTypes) {
        // The cast is unchecked and throws ClassCastException for any other variant, so only
        // CreateNewList items may reach this holder.
        with(content as AllListsViewTypes.CreateNewList) {
            binding.rootCreateList.setOnClickListener {
                onCreateNewList()
            }
        }
    }
}
