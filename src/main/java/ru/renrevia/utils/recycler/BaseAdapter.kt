/*
 * Shows a list held by an AsyncListDiffer: each submitted list is diffed off the main thread and
 * the changes are dispatched to this adapter, so the count and the items come from the differ's
 * current list. Creating a row runs the layout chain to inflate a view, then the holder chain to
 * wrap it; binding passes the item to the holder's bindContent.
 */
package ru.renrevia.utils.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over an [AsyncListDiffer]: a subclass names the layout of each view type and the
 * holder that binds it. Adapters of different versions name these steps differently
 * ([getLayout], [getItemLayoutId], [getItemLayout], [getLayoutId]; [createHolder],
 * [createViewHolder], [onCreateViewHolder]); each overrides one of them.
 */
abstract class BaseAdapter<T : Any> : RecyclerView.Adapter<BaseHolder<T>>() {

    private var endItemListener: EndItemListener? = null

    private val diffCallback = object : DiffUtil.ItemCallback<T>() {
        // Identity goes through isItemsTheSame, then areItemsTheSame, which by default is ==. With
        // that default a changed item counts as one removal and one insertion, not as an in-place
        // change.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = isItemsTheSame(oldItem, newItem)

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, diffCallback)

    val items: AsyncListDiffer<T> get() = differ

    val currentList: List<T> get() = differ.currentList

    open fun isItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame(oldItem, newItem)

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun getLayout(viewType: Int): Int = getItemLayoutId(viewType)

    open fun getItemLayoutId(viewType: Int): Int = getItemLayout(viewType)

    open fun getItemLayout(viewType: Int): Int = getLayoutId(viewType)

    open fun getLayoutId(viewType: Int): Int =
        throw IllegalStateException("${javaClass.simpleName} names no layout for view type $viewType")

    open fun createHolder(view: View, viewType: Int): BaseHolder<T> = createViewHolder(view, viewType)

    open fun createViewHolder(view: View, viewType: Int): BaseHolder<T> = onCreateViewHolder(view, viewType)

    open fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<T> =
        throw IllegalStateException("${javaClass.simpleName} creates no holder for view type $viewType")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; the parent
        // still supplies layout params for the inflated root.
        val view = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        return createHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.bindContent(getItem(position))
        // Fires on each bind of the last position, e.g. position 9 of 10 items, so scrolling away
        // and back calls the listener again.
        if (position == itemCount - 1) endItemListener?.onEndPosition()
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun getItem(position: Int): T = differ.currentList[position]

    fun setEndItemListener(listener: EndItemListener) {
        endItemListener = listener
    }

    /**
     * The differ ignores a second submit of the same list instance, so a list changed in place
     * must be passed as a new list to show the change.
     */
    fun updateList(list: List<T>) = differ.submitList(list)

    /** [commitCallback] runs once the new list is shown. */
    fun updateList(list: List<T>, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    fun setItems(list: List<T>) = differ.submitList(list)

    fun submitList(list: List<T>) = differ.submitList(list)
}
