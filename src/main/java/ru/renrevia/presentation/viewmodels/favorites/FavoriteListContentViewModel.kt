/*
 * Platform subclass of FavoriteListContentViewModelKmm that adds no members of its own.
 */
package ru.renrevia.presentation.viewmodels.favorites

class FavoriteListContentViewModel : FavoriteListContentViewModelKmm()
