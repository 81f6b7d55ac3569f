/*
 * Shows address search results as rows with title, display text and distance. A row tap hands the
 * item's searchHint back through the item's own onClick lambda.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SearchYandexItemBinding
import ru.renrevia.domain.core.models.search.SearchYandexItem
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class YandexSearchAdapter : BaseAdapter<SearchYandexItem>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.search_yandex_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<SearchYandexItem> {
        return YandexHolder(view)
    }

    inner class YandexHolder(
        private val view: View,
    ) : BaseHolder<SearchYandexItem>(view) {

        private val binding by viewBinding(SearchYandexItemBinding::bind)
        override fun onCreateViewItem(content: SearchYandexItem) {
            binding.title.text = content.title
            binding.addres.text = content.displayText
            binding.distance.text = content.distance
            // The callback receives searchHint, not the title shown in the row; the listener is
            // replaced on every bind, so it always matches the current item.
            view.setOnClickListener { content.onClick.invoke(content.searchHint) }
        }
    }
}
