/*
 * Shows search tags as clickable chips whose background reflects whether the tag is selected. A
 * tap hands the tag's model to the item's own onClick callback, and tags with equal text are
 * treated as the same item when the list is diffed.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SearchTagItemBinding
import ru.renrevia.domain.search.SearchTagModelVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SearchTagAdapter : BaseAdapter<SearchTagModelVT>() {

	override fun isItemsTheSame(oldItem: SearchTagModelVT, newItem: SearchTagModelVT): Boolean {
		super.isItemsTheSame(oldItem, newItem)
		// Tags with the same text count as one item, even if isSelect differs.
		return oldItem.model.text == newItem.model.text
	}

	override fun getLayout(viewType: Int) = R.layout.search_tag_item

	override fun createHolder(view: View, viewType: Int): BaseHolder<SearchTagModelVT> {
		return SearchTagVH(view)
	}

	inner class SearchTagVH(view: View) : BaseHolder<SearchTagModelVT>(view) {
		private val binding by viewBinding { SearchTagItemBinding.bind(it.itemView) }

		override fun onCreateViewItem(content: SearchTagModelVT) {
			binding.textTv.text = content.model.text
			// The listener is replaced on each bind, so it always passes the model of the item
			// currently shown.
			binding.rootTagView.setOnClickListener {
				content.onClick.invoke(content.model)
			}
			val bg = if (content.model.isSelect) {
				ru.renrevia.R.drawable.background_outlined_round_10_selected
			} else {
				ru.renrevia.R.drawable.background_outlined_round_10
			}
			binding.rootTagView.setBackgroundResource(bg)
		}
	}
}
