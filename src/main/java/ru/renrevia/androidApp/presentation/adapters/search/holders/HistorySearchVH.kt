/*
 * Binds one past-search row: it shows the stored query text and, on tap, hands that text back
 * through the item's onClick, in the same way as the autocomplete holder.
 */
package ru.renrevia.androidApp.presentation.adapters.search.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchHistoryItemBinding
import ru.renrevia.domain.search.HistoryVT
import ru.renrevia.utils.recycler.BaseHolder

internal class HistorySearchVH(view: View) : BaseHolder<HistoryVT>(view) {
    private val binding: SearchHistoryItemBinding by viewBinding()

    override fun onCreateViewItem(content: HistoryVT) {
        // Only SearchHistoryVT items may reach this holder, because any other subtype makes the
        // cast throw.
        val hist = content as HistoryVT.SearchHistoryVT
        binding.historyTextTv.text = hist.text
        binding.historyRootView.setOnClickListener {
            hist.onClick(hist.text)
        }
    }
}
