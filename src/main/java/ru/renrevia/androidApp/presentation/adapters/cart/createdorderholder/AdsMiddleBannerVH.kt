/*
 * Shows a single middle ad banner in the created-order list. On each bind the item's banner model
 * is placed into the layout's root view through the shared banner view creator, using the
 * lifecycle passed in at construction.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.view.View
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CreatedOrderMiddleBannerCarouselBinding
import ru.renrevia.androidApp.utils.adsbanners.AdsBannerViewCreator
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsMiddleBannerVH(
    view: View,
    private val lifecycle: Lifecycle
) : BaseHolder<CreatedOrderVT>(view) {

    private val binding by viewBinding<CreatedOrderMiddleBannerCarouselBinding>()

    /**
     * The item must be CreatedOrderVT.AdsMiddleBanner, or the cast throws. The root view itself is
     * the container, so the banner fills the whole row.
     */
    override fun onCreateViewItem(content: CreatedOrderVT) = with(content as CreatedOrderVT.AdsMiddleBanner) {
        AdsBannerViewCreator.addBannerViewToViewGroup(
            rootView = binding.root,
            model = model,
            lifecycle = lifecycle
        )
    }
}
