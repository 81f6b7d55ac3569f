/*
 * Subclasses AllDiscountsViewModelKmm and adds nothing, so its behavior is entirely inherited.
 */
package ru.renrevia.presentation.viewmodels.discounts

class AllDiscountsViewModel : AllDiscountsViewModelKmm()
