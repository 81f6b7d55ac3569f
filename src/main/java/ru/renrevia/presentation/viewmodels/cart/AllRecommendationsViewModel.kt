/*
 * Concrete view model that inherits all behavior unchanged from AllRecommendationsViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.cart

class AllRecommendationsViewModel : AllRecommendationsViewModelKmm()
