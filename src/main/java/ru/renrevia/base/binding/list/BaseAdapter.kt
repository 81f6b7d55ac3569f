/*
 * Drives a RecyclerView of mixed item objects. Each item's class picks a view type and a layout
 * through BaseViewTypes. The adapter inflates the layout with data binding when it has a binding,
 * and BaseViewHolder binds the item to it. A copy of the last submitted list is kept in items, so
 * filter can narrow the shown list and later widen it again from the full set.
 */
package ru.renrevia.base.binding.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.renrevia.base.BaseViewModel

open class BaseAdapter(private val viewTypes: BaseViewTypes, diffCallback: DiffUtil.ItemCallback<Any>?) :
    ListAdapter<Any, BaseViewHolder>(diffCallback ?: BaseItemCallback()) {

    var items = mutableListOf<Any>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // Clearing before super resets the holder's lifecycle and binding before it goes back to
        // the pool.
        holder.clear()
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            inflateView(parent, viewTypes.getLayout(viewType))
        )
    }

    override fun getItemViewType(position: Int): Int {
        // An item class that was never registered gives -1, and getLayout turns that into the
        // empty item layout.
        return viewTypes.getViewType(getItem(position)::class)
    }

    private fun inflateView(parent: ViewGroup, layout: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding? = DataBindingUtil.inflate(layoutInflater, layout, parent, false)
        // DataBindingUtil.inflate returns null for a layout without a binding, so a plain inflate
        // is used in that case.
        return binding?.root ?: layoutInflater.inflate(layout, parent, false)
    }

    override fun submitList(list: List<Any>?, submitCallback: Runnable?) {
        super.submitList(list, submitCallback)
        items.clear()
        list?.let { items.addAll(it) }
    }

    fun filter(query: String) {
        // Only the first item is checked. The filtered list goes straight to super, so items still
        // holds the full list for the next query.
        if (items.isNotEmpty() && items[0] is BaseViewModel) {
            super.submitList(items.mapNotNull { if ((it as BaseViewModel).passFilter(query)) it else null })
        }
    }

}
