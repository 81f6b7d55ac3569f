/*
 * Shows a list of product ad creatives inside a cart list row. The list view is set up once, when
 * the holder is created. Each bind then only passes the item's product list to the injected
 * adapter, so recycling refreshes data without resetting the view.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartProductCreativesBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class CartProductCreativeVH(
    view: View,
    private val adapter: AdsProductCreativeAdapter,
    private val fragment: Fragment
) : BaseHolder<CartVT>(view) {

    private val binding: CartProductCreativesBinding by viewBinding()

    /**
     * Setup runs once per holder because it is not tied to any item. The adapter must be attached
     * before onCreateViewItem pushes data into it.
     */
    init {
        with(binding.root) {
            initialize(fragment)
            // Turning off the item animator means each updateList shows up without change
            // animations.
            itemAnimator = null
            this.adapter = this@CartProductCreativeVH.adapter
        }
    }

    /**
     * The item must be CartVT.ProductCreatives, or the cast throws. The adapter is the one
     * attached in init, so the update reaches the visible list.
     */
    override fun onCreateViewItem(content: CartVT) = with(content as CartVT.ProductCreatives) {
        adapter.updateList(listProducts)
    }
}
