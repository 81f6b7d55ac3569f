package ru.renrevia.base.binding.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list items: a [Diffable] item by its own rules, any other by equality.
 */
class BaseItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Diffable) oldItem.isItemTheSameAs(newItem) else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Diffable) oldItem.isContentTheSameAs(newItem) else oldItem == newItem
}
