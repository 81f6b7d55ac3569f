/*
 * View model for editing a favorites list, with no members of its own.
 */
package ru.renrevia.presentation.viewmodels.favorites

class EditFavoriteListViewModel : EditFavoriteListViewModelKmm() {
}
