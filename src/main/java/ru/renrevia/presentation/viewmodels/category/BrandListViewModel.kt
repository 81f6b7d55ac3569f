/*
 * Concrete view model that inherits all behavior unchanged from BrandListViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.category

class BrandListViewModel : BrandListViewModelKmm()
