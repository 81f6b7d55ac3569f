/*
 * Row holder for empty cells in the fix-price list; binding does nothing, so the cell shows only
 * its inflated layout.
 */
package ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder

import android.view.View
import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceEmptyHolder(view: View) : BaseHolder<FixPriceVT>(view) {
    override fun bindContent(content: FixPriceVT) {
        // An empty cell has nothing to bind
    }
}
