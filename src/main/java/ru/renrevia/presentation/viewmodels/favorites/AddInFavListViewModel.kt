/*
 * Subclasses AddInFavListViewModelKmm and adds nothing, so its behavior is entirely inherited.
 */
package ru.renrevia.presentation.viewmodels.favorites

class AddInFavListViewModel : AddInFavListViewModelKmm()
