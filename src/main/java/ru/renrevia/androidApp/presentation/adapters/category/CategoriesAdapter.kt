/*
 * Lists catalog categories, each a name with a circle-cropped image in the category_item layout,
 * and reports taps to onCategoryClick. The adapter inflates that one layout for every row and
 * builds a CategoryHolder per view, passing the callback down, and the holder fills the views from
 * a CatalogCategoryModel in onCreateViewItem.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.transform.CircleCropTransformation
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CategoryItemBinding
import ru.renrevia.androidApp.utils.loadWithSvgCheck
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CategoriesAdapter(
    private val onCategoryClick: (String, String, String) -> Unit
) : BaseAdapter<CatalogCategoryModel>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.category_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<CatalogCategoryModel> {
        return CategoryHolder(view, onCategoryClick)
    }

    class CategoryHolder(
        view: View,
        private val onCategoryClick: (String, String, String) -> Unit
    ) : BaseHolder<CatalogCategoryModel>(view) {

        /**
         * The binding wraps the view the adapter already inflated, through
         * CategoryItemBinding::bind, instead of inflating a new one.
         */
        private val binding by viewBinding(CategoryItemBinding::bind)

        override fun onCreateViewItem(content: CatalogCategoryModel) {
            with(binding) {
                categoryName.text = content.name
                categoryIv.loadWithSvgCheck(content.imageUrl, CircleCropTransformation())
                // The listener is set again on each bind so it captures the current content, and a
                // null uid, name or searchUrl reaches the callback as an empty string.
                rootListCategories.setOnClickListener {
                    onCategoryClick.invoke(
                        content.uid ?: "",
                        content.name ?: "",
                        content.searchUrl ?: ""
                    )
                }
            }
        }
    }
}
