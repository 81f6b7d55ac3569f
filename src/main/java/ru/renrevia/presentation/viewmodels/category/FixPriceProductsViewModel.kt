/*
 * Subclasses FixPriceProductsViewModelKmm with no members of its own, so all behaviour comes from
 * that base class.
 */
package ru.renrevia.presentation.viewmodels.category

class FixPriceProductsViewModel: FixPriceProductsViewModelKmm()
