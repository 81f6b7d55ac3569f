/*
 * Coordinates the drawers that make up the order confirmation list. execute passes one model to
 * every drawer, then collectViewTypes concatenates their stored items in a fixed display order and
 * hands the list to the registered callback. Every drawer is updated before any list is read, so
 * the result reflects the same model throughout.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderDrawerCallback
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator

class DrawerConfirmOrderInteractor {

    /**
     * Null until setExecuteCallBackListener is called; while null, execute still updates the
     * drawers but the collected list is dropped. A later call replaces the earlier listener.
     */
    private var executeCallBack: ((ConfirmOrderDrawerCallback) -> Unit)? = null

    private val autoDestDeliveryDrawer: IConfirmOrderVTCreator = AutoDestDeliveryDrawer()
    private val orderProductInfoDrawer: IConfirmOrderVTCreator = OrderProductInfoDrawer()
    private val authStageDrawer: IConfirmOrderVTCreator = AuthStageDrawer()
    private val priceVitsDrawer = PriceVitsDrawer()
    private val confirmButtonDrawer = ConfirmButtonDrawer()
    private val bannerCarouselDrawer = OrderCheckoutBannerCarouselDrawer()

    fun setExecuteCallBackListener(callBack: (ConfirmOrderDrawerCallback) -> Unit) {
        this.executeCallBack = callBack
    }

    fun execute(model: ConfirmOrderExecuteModel) {
        this.orderProductInfoDrawer.updateViewType(model)
        this.autoDestDeliveryDrawer.updateViewType(model)
        this.authStageDrawer.updateViewType(model)
        this.priceVitsDrawer.updateViewType(model)
        this.confirmButtonDrawer.updateViewType(model)
        this.bannerCarouselDrawer.updateViewType(model)

        collectViewTypes()
    }

    private fun collectViewTypes() {
        // This order is the display order: banners, product info, sign-in stage, pickup delivery,
        // price, confirm button. A drawer with nothing to show contributes an empty list.
        val result = mutableListOf<ConfirmOrderVT>().apply {
            addAll(bannerCarouselDrawer.getViewTypes())
            addAll(orderProductInfoDrawer.getViewTypes())
            addAll(authStageDrawer.getViewTypes())
            addAll(autoDestDeliveryDrawer.getViewTypes())
            addAll(priceVitsDrawer.getViewTypes())
            addAll(confirmButtonDrawer.getViewTypes())
        }

        executeCallBack?.invoke(
            ConfirmOrderDrawerCallback(
                viewTypes = result
            )
        )
    }
}
