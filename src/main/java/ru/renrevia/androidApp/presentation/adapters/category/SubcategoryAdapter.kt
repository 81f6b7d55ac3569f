/*
 * Shows catalog subcategories as rows with a name and an SVG icon, and reports taps to the caller.
 * SubcategoryAdapter supplies the row layout and builds one CategoryHolder per row, passing it the
 * click callback. Each holder fills its views when it is bound to a CatalogCategoryModel.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import ru.renrevia.androidApp.R
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SubcategoryAdapter(
    private val onCategoryClick: (parentUid: String?, parentName: String?, searchUrl: String?) -> Unit,
) : BaseAdapter<CatalogCategoryModel>() {

    override fun getLayout(viewType: Int) = R.layout.subcategory_item

    override fun createHolder(view: View, viewType: Int): BaseHolder<CatalogCategoryModel> =
        CategoryHolder(view, onCategoryClick)


    class CategoryHolder(
        private val view: View,
        private val onCategoryClick: (String, String, String) -> Unit,
    ) :
        BaseHolder<CatalogCategoryModel>(view) {

        // The views are looked up once, when the holder is built, so rebinding a recycled row only
        // changes their content.
        private val categoryIcon: ImageView = view.findViewById(R.id.category_iv)
        private val categoryName: TextView = view.findViewById(R.id.category_name)
        private val root: LinearLayout = view.findViewById(R.id.root_list_categories)

        override fun onCreateViewItem(content: CatalogCategoryModel) {
            categoryName.text = content.name

            // Category icons are SVG images
            val imageLoader = Coil.imageLoader(categoryIcon.context)
            // The decoder factory makes Coil decode every result with SvgDecoder, whatever the
            // response type.
            val request = ImageRequest.Builder(categoryIcon.context)
                .data(content.imageUrl)
                .target(categoryIcon)
                .decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
                .build()
            imageLoader.enqueue(request)

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows. A null uid, name or searchUrl reaches the callback as an empty string.
            root.setOnClickListener {
                onCategoryClick(content.uid ?: "", content.name ?: "", content.searchUrl ?: "")
            }
        }
    }
}
