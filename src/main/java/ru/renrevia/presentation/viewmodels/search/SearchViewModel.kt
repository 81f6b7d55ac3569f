package ru.renrevia.presentation.viewmodels.search

/**
 * Adds nothing of its own; all behaviour comes from SearchViewModelKmm.
 */
class SearchViewModel : SearchViewModelKmm()
