package ru.renrevia.presentation.viewmodels.product

/**
 * Adds nothing of its own; all behaviour comes from SearchVendorViewModelKmm.
 */
class SearchVendorViewModel : SearchVendorViewModelKmm()
