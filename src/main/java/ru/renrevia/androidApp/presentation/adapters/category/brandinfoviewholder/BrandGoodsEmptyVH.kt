/*
 * Holds the empty state of a brand goods list; binding does nothing, so the inflated layout shows
 * unchanged.
 */
package ru.renrevia.androidApp.presentation.adapters.category.brandinfoviewholder

import android.view.View

import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.utils.recycler.BaseHolder

class BrandGoodsEmptyVH(view: View) : BaseHolder<BrandItemsVT>(view) {
    override fun onCreateViewItem(content: BrandItemsVT) {}
}
