/*
 * Concrete wait-list view model that adds nothing to its inherited behavior.
 */
package ru.renrevia.presentation.viewmodels.favorites

class WaitListViewModel : WaitListViewModelKmm()
