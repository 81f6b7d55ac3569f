package ru.renrevia.presentation.viewmodels.product

/**
 * Adds nothing of its own; all behaviour comes from BuyTogetherProductsViewModelKmm.
 */
class BuyTogetherProductsViewModel : BuyTogetherProductsViewModelKmm()
