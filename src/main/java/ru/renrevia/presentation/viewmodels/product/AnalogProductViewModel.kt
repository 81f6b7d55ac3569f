package ru.renrevia.presentation.viewmodels.product

/**
 * Adds nothing of its own; all behaviour comes from AnalogProductViewModelKmm.
 */
class AnalogProductViewModel : AnalogProductViewModelKmm()
