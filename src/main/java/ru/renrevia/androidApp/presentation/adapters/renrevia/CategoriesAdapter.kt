/*
 * Shows category tiles followed by, or mixed with, an "all categories" button tile in a
 * RecyclerView built on BaseAdapter. getItemViewType turns each list item's subtype into an int,
 * and getLayout and createHolder turn that same int into a layout and a matching holder, so the
 * three mappings must agree. Each holder casts its content back to the subtype it expects, fills
 * its views, and forwards taps to the callbacks carried by the item.
 */
package ru.renrevia.androidApp.presentation.adapters.renrevia

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.transform.CircleCropTransformation

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.loadWithSvgCheck
import ru.renrevia.domain.renrevia.CategoryViewType
import ru.renrevia.domain.renrevia.CategoryViewType.AllButtonCategoryVT
import ru.renrevia.domain.renrevia.CategoryViewType.CategoryModelVT
import ru.renrevia.utils.customCapitalize
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CategoriesAdapter : BaseAdapter<CategoryViewType>() {

    companion object {
        const val CATEGORIES_VIEW_TYPE = 1
        const val ALL_CATEGORIES_VIEW_TYPE = 2
    }

    /**
     * Any view type other than ALL_CATEGORIES_VIEW_TYPE, CATEGORIES_VIEW_TYPE included, gets the
     * regular tile layout.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            ALL_CATEGORIES_VIEW_TYPE -> R.layout.category_tile_all_item
            else -> R.layout.category_tile_item
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<CategoryViewType> {
        return when (viewType) {
            ALL_CATEGORIES_VIEW_TYPE -> AllCategoriesHolder(view)
            else -> CategoryHolder(view)
        }
    }

    /**
     * The when has no else branch, so it compiles only if CategoryViewType is sealed with exactly
     * these two subtypes; adding a subtype forces a new branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.currentList[position]) {
            is CategoryModelVT -> CATEGORIES_VIEW_TYPE
            is AllButtonCategoryVT -> ALL_CATEGORIES_VIEW_TYPE
        }
    }

    class CategoryHolder(private val view: View) :
        BaseHolder<CategoryViewType>(view) {

        private val categoryIcon: ImageView = view.findViewById(R.id.category_iv_main)
        private val categoryName: TextView = view.findViewById(R.id.category_name)
        private val root: ConstraintLayout = view.findViewById(R.id.root_category)

        /**
         * The cast throws ClassCastException if a non-CategoryModelVT item reaches this holder,
         * which the view type mapping prevents; after it, content is smart-cast for the lines
         * below.
         */
        override fun onCreateViewItem(content: CategoryViewType) {
            (content as CategoryModelVT)
            categoryName.text = content.model.name.customCapitalize()
            categoryIcon.loadWithSvgCheck(
                content.model.imageUrl,
                CircleCropTransformation()
            )

            // The listener is replaced on every bind, so a recycled holder always calls the
            // callback of the item it currently shows.
            root.setOnClickListener {
                content.onCategoryClick(content.model)
            }
        }
    }

    class AllCategoriesHolder(view: View) :
        BaseHolder<CategoryViewType>(view) {

        private val root: ConstraintLayout = view.findViewById(R.id.root_all_category)

        /**
         * Only the click is bound; the tile's look comes entirely from category_tile_all_item.
         */
        override fun onCreateViewItem(content: CategoryViewType) {
            (content as AllButtonCategoryVT)
            root.setOnClickListener {
                content.onClick()
            }
        }
    }
}
