/*
 * Subclasses ProductVitsViewModelKmm with an empty body; the base class supplies all behavior.
 */
package ru.renrevia.presentation.viewmodels.discounts

class ProductVitsViewModel : ProductVitsViewModelKmm()
