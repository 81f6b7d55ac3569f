/*
 * Wraps IProductFiltersRepository in a Kodein TypeReference subclass, so the type can be passed as
 * a value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.domain.filters.IProductFiltersRepository

class ProductFiltersRepositoryType : TypeReference<IProductFiltersRepository>()
