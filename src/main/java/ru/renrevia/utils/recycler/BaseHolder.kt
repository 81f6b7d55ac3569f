package ru.renrevia.utils.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of [BaseAdapter]. A holder overrides one of the binding steps below (older
 * holders [onCreateViewItem], newer ones [bind] or [bindContent]); the adapter calls
 * [bindContent], which runs [bind], which runs [onCreateViewItem].
 */
abstract class BaseHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    open fun onCreateViewItem(content: T) = Unit

    open fun bind(content: T) = onCreateViewItem(content)

    open fun bindContent(content: T) = bind(content)
}
