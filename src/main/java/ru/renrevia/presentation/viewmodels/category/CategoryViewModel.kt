/*
 * Concrete view model that inherits all behavior unchanged from CategoryViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.category

class CategoryViewModel : CategoryViewModelKmm()
