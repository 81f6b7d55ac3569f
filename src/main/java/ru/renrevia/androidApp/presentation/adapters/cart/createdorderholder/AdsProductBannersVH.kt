/*
 * Holds a product ad carousel row in the created-order list. Binding reads nothing from the item,
 * so the row shows only its inflated layout.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CreatedOrderAdsProductCarouselBinding
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsProductBannersVH(
    view: View
) : BaseHolder<CreatedOrderVT>(view) {

    private val binding: CreatedOrderAdsProductCarouselBinding by viewBinding()

    /**
     * Because the item is never read or cast, any created-order view type binds here without
     * error.
     */
    override fun onCreateViewItem(content: CreatedOrderVT) {
        // Nothing to bind
    }
}
