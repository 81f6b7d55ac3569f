/*
 * Renders a list of FavoriteProductGroupVT items by mapping each of the three subtypes to its own
 * layout and holder. getItemViewType turns an item into a view type from 0 to 2. That same number
 * then picks the layout in getLayoutId and the holder in onCreateViewHolder, so all three when
 * blocks must stay in step. A single main-thread coroutine scope is handed to every
 * SelectorHolder.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders.PropertyItemHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders.SelectorHolder
import ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders.VariantCardHolder
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FavoriteProductGroupAdapter: BaseAdapter<FavoriteProductGroupVT>() {

    /**
     * SupervisorJob keeps one failed click coroutine from cancelling the scope or the other
     * holders' coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This when has no else branch yet still yields an Int, so it must cover every subtype, and a
     * new subtype will not compile until it gets a number here.
     */
    override fun getItemViewType(position: Int) = when (this.getItem(position)) {
        is FavoriteProductGroupVT.VariantGroupProperty -> 0
        is FavoriteProductGroupVT.VariantCardItem -> 1
        is FavoriteProductGroupVT.SelectorItem -> 2
    }

    override fun onCreateViewHolder(
        view: View,
        viewType: Int
    ): BaseHolder<FavoriteProductGroupVT> {
        // Only 0, 1 and 2 come from getItemViewType, so the throwing branch fires only if these
        // mappings drift apart.
        return when (viewType) {
            0 -> PropertyItemHolder(view)
            1 -> VariantCardHolder(view)
            2 -> SelectorHolder(view, scope)

            else -> throw Exception("Holder for viewType $viewType not found in FavoriteProductGroupAdapter")
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.favorite_product_group_property_list
            1 -> R.layout.favorite_product_group_card_item
            2 -> R.layout.favorite_product_group_selector
            else -> throw Exception("Layout for viewType $viewType not found in FavoriteProductGroupAdapter")
        }
    }

    companion object
}
