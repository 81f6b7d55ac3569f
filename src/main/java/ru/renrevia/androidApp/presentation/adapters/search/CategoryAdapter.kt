/*
 * Lists category results in search. Each row shows the capitalized title and subtitle with the
 * query highlighted and a circle-cropped icon loaded by Coil, and a tap passes the model to its
 * own onItemClick.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.transform.CircleCropTransformation
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SearchCategoryItemBinding
import ru.renrevia.domain.search.CategorySearchModel
import ru.renrevia.utils.customCapitalize
import ru.renrevia.utils.highlightText
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CategoryAdapter : BaseAdapter<CategorySearchModel>() {

    /**
     * viewType is ignored, so every item uses search_category_item and createHolder always builds
     * a CategoryViewHolder.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.search_category_item
    }

    override fun createHolder(view: View, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(view: View) : BaseHolder<CategorySearchModel>(view) {

        private val binding: SearchCategoryItemBinding by viewBinding(SearchCategoryItemBinding::bind)

        override fun onCreateViewItem(content: CategorySearchModel) {
            with(binding) {
                categoryName.text = content.title.customCapitalize().highlightText(content.query)
                subcategoryName.text = content.subtitle.customCapitalize().highlightText(content.query)
                image.load(content.iconUrl) {
                    transformations(CircleCropTransformation())
                }
                // The callback comes from the bound model, so each rebind replaces the listener
                // with the current item's handler.
                rootLayout.setOnClickListener { content.onItemClick(content) }
            }
        }
    }
}
