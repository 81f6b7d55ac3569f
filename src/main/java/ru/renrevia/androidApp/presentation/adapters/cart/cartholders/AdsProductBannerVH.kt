/*
 * Holds a product ad banner row in the cart list, but binds nothing from the item, so the row
 * shows only what its inflated layout defines.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartAdsProductBannerBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsProductBannerVH(
    view: View
) : BaseHolder<CartVT>(view) {

    private val binding: CartAdsProductBannerBinding by viewBinding()

    /**
     * Nothing is read from the item here, so any cart view type can be bound to this holder
     * without a cast.
     */
    override fun onCreateViewItem(content: CartVT) {
        // Nothing to bind
    }
}
