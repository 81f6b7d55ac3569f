/*
 * Concrete brand page view model, with all behaviour inherited from its parent.
 */
package ru.renrevia.presentation.viewmodels.category

class NewBrandViewModel : NewBrandViewModelKmm()
