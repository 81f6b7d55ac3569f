/*
 * Row holder that shows a product's full feature list in a nested vertical RecyclerView. The
 * nested list is set up once in init, and each bind refills it with item.listFeatures.
 */
package ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FixPriceProductCardFullFeaturesBinding
import ru.renrevia.androidApp.presentation.adapters.product.FeatureFullAdapter
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceProductFullFeaturesVH(
    val view: View,
    private val adapter: FeatureFullAdapter
): BaseHolder<FixPriceProductCardVT>(view) {
    private val binding by viewBinding(FixPriceProductCardFullFeaturesBinding::bind)

    init {
        val context = view.context

        binding.recyclerView.also {
            it.layoutManager = object: LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ) {
                // With vertical scrolling turned off, the nested list never scrolls by itself and
                // does not consume vertical drags.
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = adapter
            // With no item animator, the notifyDataSetChanged call in bind redraws the rows
            // without change animations.
            it.itemAnimator = null
        }
    }

    override fun bind(item: FixPriceProductCardVT) {
        // Throws ClassCastException unless the item is FixPriceFullFeaturesVT, which the outer
        // adapter's Feature view type ensures.
        item as FixPriceProductCardVT.FixPriceFullFeaturesVT
        adapter.items = item.listFeatures
        adapter.notifyDataSetChanged()
    }
}
