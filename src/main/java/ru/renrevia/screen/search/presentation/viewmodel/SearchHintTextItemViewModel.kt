package ru.renrevia.screen.search.presentation.viewmodel

/**
 * Subclass of SearchTextItemViewModel that adds no members, giving the same text item a distinct
 * type.
 */
class SearchHintTextItemViewModel(text: String) : SearchTextItemViewModel(text)
