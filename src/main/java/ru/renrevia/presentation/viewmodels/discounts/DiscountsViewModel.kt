/*
 * Subclasses DiscountsViewModelKmm, adding no members; all behavior is inherited from it.
 */
package ru.renrevia.presentation.viewmodels.discounts

class DiscountsViewModel : DiscountsViewModelKmm()
