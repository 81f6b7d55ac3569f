/*
 * Shows two small ad banners side by side in a cart list row. On each bind it casts the item to
 * the small-banners type and hands each banner model, with its own container and the lifecycle
 * given at construction, to the shared banner view creator.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartAdsSmallBannerBinding
import ru.renrevia.androidApp.utils.adsbanners.AdsBannerViewCreator
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsSmallBannersVH(
    view: View,
    private val lifecycle: Lifecycle
) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding<CartAdsSmallBannerBinding>()

    /**
     * The item must be CartVT.AdsSmallBanners, or the cast throws ClassCastException. Both banners
     * are bound on every call, including when the holder is recycled.
     */
    override fun onCreateViewItem(content: CartVT) = with(content as CartVT.AdsSmallBanners) {
        with(binding) {
            // The first model goes into the first container and the second into the second, so the
            // order of bannerOne and bannerTwo sets which side each appears on.
            AdsBannerViewCreator.addBannerViewToViewGroup(
                rootView = adsSmallBanner1,
                model = bannerOne,
                lifecycle = lifecycle
            )
            AdsBannerViewCreator.addBannerViewToViewGroup(
                rootView = adsSmallBanner2,
                model = bannerTwo,
                lifecycle = lifecycle
            )
        }
    }
}
