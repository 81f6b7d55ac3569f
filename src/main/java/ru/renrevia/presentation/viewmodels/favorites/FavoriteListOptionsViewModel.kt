/*
 * Platform subclass of FavoriteListOptionsViewModelKmm that adds no members of its own.
 */
package ru.renrevia.presentation.viewmodels.favorites

class FavoriteListOptionsViewModel: FavoriteListOptionsViewModelKmm()
