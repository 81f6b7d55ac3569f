/*
 * Wraps the banner model in a single carousel item when it holds at least one banner and yields no
 * item otherwise. The stored list is what getViewTypes returns until the next update.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator

class OrderCheckoutBannerCarouselDrawer : IConfirmOrderVTCreator {

    private var bannerVT = emptyList<ConfirmOrderVT.CarouselBanner>()

    override fun getViewTypes(): List<ConfirmOrderVT> = bannerVT

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        bannerVT = when (model.bannerModel.banners.isNotEmpty()) {
            true -> {
                listOf(ConfirmOrderVT.CarouselBanner(model.bannerModel))
            }

            false -> emptyList()
        }
    }
}
