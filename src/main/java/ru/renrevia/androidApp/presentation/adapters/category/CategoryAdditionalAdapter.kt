/*
 * Renders catalog categories with the same category_item layout, circle-cropped image and
 * three-string click contract as CategoriesAdapter, but finds its views with findViewById instead
 * of view binding. Each CategoryHolder resolves the icon, name and root once and fills them in
 * onCreateViewItem.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.transform.CircleCropTransformation
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.loadWithSvgCheck
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CategoryAdditionalAdapter(
    private val onCategoryClick: (String, String, String) -> Unit
) : BaseAdapter<CatalogCategoryModel>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.category_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<CatalogCategoryModel> {
        return CategoryHolder(view, onCategoryClick)
    }

    class CategoryHolder(
        private val view: View,
        private val onCategoryClick: (String, String, String) -> Unit
    ) : BaseHolder<CatalogCategoryModel>(view) {

        private val categoryIcon: ImageView = view.findViewById(R.id.category_iv)
        private val categoryName: TextView = view.findViewById(R.id.category_name)
        /**
         * The root is typed as LinearLayout, so root_list_categories in category_item has to stay
         * a LinearLayout or holder creation fails with a cast error.
         */
        private val root: LinearLayout = view.findViewById(R.id.root_list_categories)

        override fun onCreateViewItem(content: CatalogCategoryModel) {
            categoryName.text = content.name
            categoryIcon.loadWithSvgCheck(content.imageUrl, CircleCropTransformation())
            root.setOnClickListener {
                // Nulls become empty strings, so the callback always receives three non-null
                // values.
                onCategoryClick.invoke(content.uid?:"", content.name?:"", content.searchUrl?:"")
            }
        }
    }
}
