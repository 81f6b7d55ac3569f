/*
 * Holds the empty state of a subcategory goods list; its bind is a no-op and the layout stays as
 * inflated.
 */
package ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder

import android.view.View

import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.utils.recycler.BaseHolder

class SubcategoryGoodsEmptyVH(view: View) : BaseHolder<SubcategoryGoodsVT>(view) {
    override fun onCreateViewItem(content: SubcategoryGoodsVT) {}
}
