/*
 * Row holder for the badges row: it gives the item's badge list to a shared FixPriceBadgeAdapter
 * and redraws that adapter in full.
 */
package ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FixPriceBadgeListItemBinding
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceBadgeListVH(
    view: View,
    val adapter: FixPriceBadgeAdapter
): BaseHolder<FixPriceProductCardVT>(view) {
    private val binding by viewBinding(FixPriceBadgeListItemBinding::bind)

    init {
        binding.recyclerView.also {
            it.itemAnimator = null
            it.adapter = adapter
        }
    }

    override fun bind(item: FixPriceProductCardVT) {
        // The cast throws ClassCastException if an item of another subtype reaches this holder;
        // the outer adapter's Badge view type keeps holders and items matched.
        item as FixPriceProductCardVT.BadgesVT
        adapter.badges = item.badges
        adapter.notifyDataSetChanged()
    }

}
