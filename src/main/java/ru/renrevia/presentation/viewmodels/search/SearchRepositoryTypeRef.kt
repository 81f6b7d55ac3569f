/*
 * Subclassing Kodein's TypeReference keeps ISearchRepository as a runtime type token. The
 * suppressions silence visibility errors on that supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference

import ru.renrevia.feature.search.domain.repository.ISearchRepository

internal class SearchRepositoryTypeRef : TypeReference <ISearchRepository> ()
