/*
 * Screen events that either open the loyalty program text or close the dialog.
 */
package ru.renrevia.feature.vitsinfo.domain.model

sealed class MyVitaminsOrderScreenEvent {

    data object OpenLoyaltyProgram : MyVitaminsOrderScreenEvent()

    data object CloseDialog : MyVitaminsOrderScreenEvent()
}
