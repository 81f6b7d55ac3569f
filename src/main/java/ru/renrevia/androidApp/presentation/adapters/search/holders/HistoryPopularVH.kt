/*
 * Hosts a nested list of popular entries inside one history row. The nested adapter comes in
 * through the constructor and is attached once in init. Each bind only pushes the row's items into
 * that same adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.search.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.renrevia.androidApp.databinding.SearchPopularItemBinding
import ru.renrevia.androidApp.presentation.adapters.search.PopularAdapter
import ru.renrevia.domain.search.HistoryVT
import ru.renrevia.utils.recycler.BaseHolder

internal class HistoryPopularVH(
    view: View,
    private val popularAdapter: PopularAdapter
) : BaseHolder<HistoryVT>(view) {
    private val binding: SearchPopularItemBinding by viewBinding()

    init {
        with(binding) {
            popularRv.apply {
                adapter = popularAdapter
                // With no item animator, list changes after a rebind appear without change
                // animations.
                itemAnimator = null
                // Flexbox lays the entries out like tags: they flow left to right, wrap onto a new
                // line when a row is full, and each line is packed to the start.
                layoutManager = FlexboxLayoutManager(view.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            }
        }
    }

    override fun onCreateViewItem(content: HistoryVT) {
        val hist = content as HistoryVT.PopularVT
        popularAdapter.updateList(hist.items)
    }
}
