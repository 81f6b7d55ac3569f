/*
 * Concrete, instantiable form of the shared success-screen view model.
 */
package ru.renrevia.presentation.viewmodels.orders

class ReceiveSuccessViewModel : ReceiveSuccessViewModelKmm()
