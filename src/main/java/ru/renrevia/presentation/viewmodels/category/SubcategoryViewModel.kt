/*
 * Concrete subcategory view model, with all behaviour inherited from its parent.
 */
package ru.renrevia.presentation.viewmodels.category

class SubcategoryViewModel : SubcategoryViewModelKmm()
