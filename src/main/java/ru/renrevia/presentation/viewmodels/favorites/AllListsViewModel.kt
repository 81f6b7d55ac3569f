/*
 * Subclasses AllListsViewModelKmm with an empty body; the base class supplies all behavior.
 */
package ru.renrevia.presentation.viewmodels.favorites

class AllListsViewModel : AllListsViewModelKmm()
