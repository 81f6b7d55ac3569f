/*
 * Concrete subclass that adds nothing to MainFavoritesViewModelKmm and uses its behaviour
 * unchanged.
 */
package ru.renrevia.presentation.viewmodels.favorites

class MainFavoritesViewModel : MainFavoritesViewModelKmm()
