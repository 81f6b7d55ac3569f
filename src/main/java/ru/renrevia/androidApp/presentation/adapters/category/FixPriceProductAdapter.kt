/*
 * Adapter for a fixed-price category list with three row kinds: a price title, a product item and
 * an empty placeholder. getItemViewType maps each FixPriceVT subtype to 1, 2 or 3. getLayoutId and
 * onCreateViewHolder must use the same numbers to choose the layout and the holder. Any other
 * number throws IllegalArgumentException.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder.FixPriceEmptyHolder
import ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder.FixPriceProductHolder
import ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder.FixPriceTitleHolder
import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceProductAdapter() : BaseAdapter<FixPriceVT>() {

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it compiles only while these three cases cover FixPriceVT. A
        // new subtype needs a number here and in both methods below.
        return when (getItem(position)) {
            is FixPriceVT.ProductPriceTitle -> 1
            is FixPriceVT.ProductItem -> 2
            is FixPriceVT.EmptyProducts -> 3
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> 2131558502
            2 -> 2131558501
            3 -> 2131558496
            else -> throw IllegalArgumentException("Layout for $viewType in FixPriceProductAdapter is not found")
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<FixPriceVT> {
        return when (viewType) {
            1 -> FixPriceTitleHolder(view)
            2 -> FixPriceProductHolder(view)
            3 -> FixPriceEmptyHolder(view)
            else -> throw IllegalArgumentException("Holder for $viewType in FixPriceProductAdapter is not found")
        }
    }

    override fun areItemsTheSame(oldItem: FixPriceVT, newItem: FixPriceVT): Boolean {
        super.areItemsTheSame(oldItem,newItem)
        // Titles match by price and products by model id. Mixed kinds never match, and neither do
        // two EmptyProducts items, since they fall to false.
        return when {
            oldItem is FixPriceVT.ProductPriceTitle && newItem is FixPriceVT.ProductPriceTitle -> {
                oldItem.price == newItem.price
            }
            oldItem is FixPriceVT.ProductItem && newItem is FixPriceVT.ProductItem -> {
                oldItem.productModel.id == newItem.productModel.id
            }
            else -> false
        }
    }
    companion object {

    }
}
