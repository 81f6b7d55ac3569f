/*
 * Adapter for picking favorite lists to add something into, with one header row (MainFavList) and
 * one row per list (ItemFavList). getItemViewType maps each item to a view-type number. getLayout
 * and createHolder switch on that same number to choose the layout and the holder, so all three
 * must be kept in step, and an unknown number throws. Each ItemFavList row carries its own
 * selection state and checkbox callback.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.graphics.Typeface
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AddInFavListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.favorites.AddFavListVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AddInFavListAdapter : BaseAdapter<AddFavListVT>() {

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            Item_VT -> R.layout.add_in_fav_list_item
            Main_VT -> R.layout.add_in_fav_list_main_item
            else -> throw IllegalStateException("AddInFavListAdapter: Layout was not found for viewType = $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while AddFavListVT has exactly these
        // two cases. MainFavList is matched by equality because it is a single object.
        return when (items.currentList[position]) {
            is AddFavListVT.ItemFavList -> Item_VT
            AddFavListVT.MainFavList -> Main_VT
        }

    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AddFavListVT> {
        return when (viewType) {
            Item_VT -> ItemAddInFavListViewHolder(view)
            Main_VT -> MainAddInFavListViewHolder(view)
            else -> throw IllegalStateException("AddInFavListAdapter: ViewHolder was not found for viewType = $viewType")
        }
    }

    inner class ItemAddInFavListViewHolder(view: View) : BaseHolder<AddFavListVT>(view) {
        private val binding by viewBinding<AddInFavListItemBinding>()

        override fun onCreateViewItem(content: AddFavListVT) {
            val item = content as AddFavListVT.ItemFavList
            binding.checkbox.isChecked = item.isSelected

            // Every selection-dependent property is set on every bind, so a recycled row never
            // keeps the look of a previously selected list.
            with(binding) {
                deleteFromTv.setVisible(item.isSelected)
                // Selected rows get a drawable background and the rest get a plain color resource,
                // since setBackgroundResource accepts either.
                rootFavListView.setBackgroundResource(if (item.isSelected) ru.renrevia.R.drawable.background_colored_6 else ru.renrevia.R.color.background_primary_color)
                nameListTv.text = item.listName
                nameListTv.typeface = if (item.isSelected) Typeface.create("sans-serif-medium", Typeface.NORMAL) else Typeface.create("sans-serif", Typeface.NORMAL)
                checkbox.setOnClickListener {
                    // This sends the state after the tap has toggled it, e.g. unchecked becomes
                    // true. The background, font and delete label change only when the item is
                    // bound again with the new isSelected.
                    item.onCheckboxClick.invoke(item.listId, binding.checkbox.isChecked)
                }
            }
        }
    }

    inner class MainAddInFavListViewHolder(view: View) : BaseHolder<AddFavListVT>(view) {

        override fun onCreateViewItem(content: AddFavListVT) {
            // Static layout, nothing to bind
        }
    }

    private companion object {
        /**
         * These numbers only need to differ from each other. Item_VT = 2 and Main_VT = 1 are the
         * only values getLayout and createHolder accept.
         */
        private const val Item_VT = 2
        private const val Main_VT = 1
    }
}
