/*
 * Adapter for the horizontal product-creative cards. Every item uses one card layout and one
 * holder type, and items count as the same when their products share a productId.
 */
package ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AdsProductCreativeAdapter : BaseAdapter<ProductCreativeVT>() {
    override fun isItemsTheSame(oldItem: ProductCreativeVT, newItem: ProductCreativeVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // The super result is dropped: identity rests only on productId, so a changed name or cart
        // state on the same product is still treated as the same item.
        return oldItem.productModel.productId == newItem.productModel.productId
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.product_creative_card_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<ProductCreativeVT> {
        return AdsProductCreativeVH(view)
    }
}
