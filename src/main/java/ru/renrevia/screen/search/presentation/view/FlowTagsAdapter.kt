/*
 * Fills a FlowLayout with one search_tag_chip per TagViewModel through data binding. Each chip
 * gets its model and the given lifecycle owner, so the chip layout can observe LiveData.
 */
package ru.renrevia.screen.search.presentation.view

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import org.apmem.tools.layouts.FlowLayout
import ru.renrevia.R
import ru.renrevia.databinding.SearchTagChipBinding
import ru.renrevia.screen.search.presentation.viewmodel.TagViewModel

@BindingAdapter("flowTags", "flowTagslo")
fun FlowLayout.setFlowTags(items: List<TagViewModel>?, lifecycleOwner: LifecycleOwner?) {
    val inflater = LayoutInflater.from(context)

    // Every call rebuilds all chips from scratch. Clearing first keeps old chips from piling up,
    // and a null list leaves the layout empty.
    this.removeAllViews()
    items?.forEach {
        val itemView: SearchTagChipBinding =
            DataBindingUtil.inflate(inflater, R.layout.search_tag_chip, this, true)
        itemView.vm = it
        itemView.lifecycleOwner = lifecycleOwner
    }
}
