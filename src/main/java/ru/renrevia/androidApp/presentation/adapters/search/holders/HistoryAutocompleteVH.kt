/*
 * Binds one autocomplete suggestion row: it shows the suggestion text and, when the row is tapped,
 * passes that same text back through the item's own onClick callback.
 */
package ru.renrevia.androidApp.presentation.adapters.search.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchAutocompleteItemBinding
import ru.renrevia.domain.search.HistoryVT
import ru.renrevia.utils.recycler.BaseHolder

internal class HistoryAutocompleteVH(view: View) : BaseHolder<HistoryVT>(view) {
    private val binding: SearchAutocompleteItemBinding by viewBinding()

    override fun onCreateViewItem(content: HistoryVT) {
        // Only AutocompleteVT items may be routed here, because any other HistoryVT subtype makes
        // this cast throw.
        val hist = content as HistoryVT.AutocompleteVT
        binding.autocompleteTextTv.text = hist.text
        binding.autocompleteRootView.setOnClickListener {
            hist.onClick(hist.text)
        }
    }
}
