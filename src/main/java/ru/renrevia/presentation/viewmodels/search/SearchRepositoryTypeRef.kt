package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference

import ru.renrevia.domain.search.ISearchRepository

/**
 * The subclass keeps the full generic type for Kodein lookups.
 */
internal class SearchRepositoryTypeRef : TypeReference <ISearchRepository> ()
