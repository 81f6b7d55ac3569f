package ru.renrevia.presentation.viewmodels.search

/**
 * Adds nothing to SearchHistoryViewModelKmm; SearchHistoryDialog takes it through viewModels().
 */
class SearchHistoryViewModel : SearchHistoryViewModelKmm()
