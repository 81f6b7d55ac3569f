/*
 * Contract separating view-type building from an execute model and reading the list.
 */
package ru.renrevia.domain.cart.confirmorder

interface IConfirmOrderVTCreator {
    fun updateViewType(model: ConfirmOrderExecuteModel)
    fun getViewTypes(): List<ConfirmOrderVT>
}
