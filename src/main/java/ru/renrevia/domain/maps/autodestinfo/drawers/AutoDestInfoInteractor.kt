/*
 * Combines the info and review drawers into one list and hands it to a callback. execute refreshes
 * both drawers from the same model and then collects, placing info items before review items. The
 * callback must be set through setDrawerExecuteCallback first; while it is null, collectViewTypes
 * builds the list but delivers nothing.
 */
package ru.renrevia.domain.maps.autodestinfo.drawers

import ru.renrevia.domain.core.IDrawerInteractor
import ru.renrevia.domain.maps.autodestinfo.AutoDestDrawerCallbackModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestExecuteModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT

internal class AutoDestInfoInteractor : IDrawerInteractor<AutoDestExecuteModel, AutoDestDrawerCallbackModel> {
    override var callback: ((AutoDestDrawerCallbackModel) -> Unit)? = null

    override fun setDrawerExecuteCallback(callback: (AutoDestDrawerCallbackModel) -> Unit) {
        this.callback = callback
    }

    private val infoDrawer = AutoDestInfoDrawer()
    private val reviewDrawer = AutoDestReviewInfoDrawer()

    override fun execute(model: AutoDestExecuteModel) {
        infoDrawer.updateViewType(model)
        reviewDrawer.updateViewType(model)
        collectViewTypes()
    }

    /**
     * Reads only the drawers' cached lists, so calling it without execute re-sends the last
     * result.
     */
    override fun collectViewTypes() {
        val viewTypes = mutableListOf<AutoDestInfoVT>()
        viewTypes.addAll(infoDrawer.getViewTypes())
        viewTypes.addAll(reviewDrawer.getViewTypes())
        callback?.invoke(AutoDestDrawerCallbackModel(viewTypes))
    }
}
