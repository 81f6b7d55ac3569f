package ru.renrevia.base.binding.list

import androidx.recyclerview.widget.DiffUtil

/**
 * The one diff callback the screens' lists share: item view models compared as [BaseItemCallback] does.
 */
class DiffVmCallback private constructor() : DiffUtil.ItemCallback<Any>() {

    private val callback = BaseItemCallback()

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = callback.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = callback.areContentsTheSame(oldItem, newItem)

    companion object {
        @JvmStatic
        val instance = DiffVmCallback()
    }
}
