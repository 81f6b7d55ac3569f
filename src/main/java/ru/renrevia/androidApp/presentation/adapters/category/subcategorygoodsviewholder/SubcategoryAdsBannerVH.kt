/*
 * Holder for the ads banner row: binding does nothing, so the row shows only what its inflated
 * layout already holds.
 */
package ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder

import android.view.View
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.utils.recycler.BaseHolder

class SubcategoryAdsBannerVH(view: View) : BaseHolder<SubcategoryGoodsVT>(view) {
    override fun onCreateViewItem(content: SubcategoryGoodsVT) = Unit
}
