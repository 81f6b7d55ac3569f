/*
 * Builds the created-order screen's view types from three drawers. execute refreshes each drawer
 * from the model, then collectViewTypes joins their lists in header, gift, thanks order and passes
 * the result to the stored callback. The callback has to be set before execute runs, because
 * without one the built model is dropped.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerInteractor

class CreatedOrderDrawerInteractor :
    IDrawerInteractor<CreatedOrderExecuteModel, CreatedOrderCallbackModel> {

    override var callback: ((CreatedOrderCallbackModel) -> Unit)? = null

    private val headerDrawer = HeaderOrderInfoDrawer()
    private val giftDrawer = GiftDrawer()
    private val thanksDrawer = ThanksDrawer()

    override fun collectViewTypes() {
        val viewTypes = mutableListOf<CreatedOrderVT>()

        viewTypes.addAll(headerDrawer.viewTypes)
        viewTypes.addAll(giftDrawer.viewTypes)
        viewTypes.addAll(thanksDrawer.viewTypes)

        val model = CreatedOrderCallbackModel(viewTypes)
        callback?.invoke(model)
    }

    override fun execute(model: CreatedOrderExecuteModel) {
        headerDrawer.updateViewType(model)
        giftDrawer.updateViewType(model)
        thanksDrawer.updateViewType(model)
        // Runs after all three updates so that the emitted list reflects this model.
        collectViewTypes()
    }

    override fun setDrawerExecuteCallback(callback: (CreatedOrderCallbackModel) -> Unit) {
        this.callback = callback
    }
}
