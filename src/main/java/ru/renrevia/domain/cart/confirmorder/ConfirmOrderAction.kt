/*
 * Defines a closed set of confirm-order actions: two carry vitamin models, one carries error text,
 * and UpdateWidget is a data-free singleton.
 */
package ru.renrevia.domain.cart.confirmorder

import ru.renrevia.domain.cart.models.SelectVitaminsModel
import ru.renrevia.domain.cart.models.ShowVitsInfoModel

sealed class ConfirmOrderAction {
    class SelectVitsDiscount(val model: SelectVitaminsModel) : ConfirmOrderAction()
    class ShowVitsInfo(val model: ShowVitsInfoModel) : ConfirmOrderAction()
    class ShowErrorDialog(val errorText: String) : ConfirmOrderAction()
    object UpdateWidget : ConfirmOrderAction()
}
