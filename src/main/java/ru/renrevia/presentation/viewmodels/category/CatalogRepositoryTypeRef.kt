package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.data.category.repository.CatalogRepository

/**
 * Kodein type token so CatalogRepository can be looked up by its full type.
 */
class CatalogRepositoryTypeRef : TypeReference<CatalogRepository>()
