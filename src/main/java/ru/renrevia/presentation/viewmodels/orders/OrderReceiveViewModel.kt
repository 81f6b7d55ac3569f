/*
 * Concrete, empty subclass that uses OrderReceiveViewModelKmm's behaviour unchanged.
 */
package ru.renrevia.presentation.viewmodels.orders

class OrderReceiveViewModel: OrderReceiveViewModelKmm() {


}
