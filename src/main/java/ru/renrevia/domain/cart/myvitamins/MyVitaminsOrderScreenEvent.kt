/*
 * Events the vitamins order screen sends in: open the loyalty program or close the dialog.
 */
package ru.renrevia.domain.cart.myvitamins

sealed class MyVitaminsOrderScreenEvent {
    data object OpenLoyaltyProgram : MyVitaminsOrderScreenEvent()
    data object CloseDialog : MyVitaminsOrderScreenEvent()
}
