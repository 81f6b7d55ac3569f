package ru.renrevia.domain.search

// Result type of ISearchRepository; no caller reads a field of it.
class SearchHistoryLocalItem
