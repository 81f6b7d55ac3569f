/*
 * Holds one pharmacy address string for display.
 */
package ru.renrevia.screen.orderdetails.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class OrderPharmacyAddressViewModel(val address: String) : BaseViewModel()
