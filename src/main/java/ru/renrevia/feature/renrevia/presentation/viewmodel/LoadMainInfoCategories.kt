/*
 * Supplies the main info's categories by delegating directly to loadCategories.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.category.data.model.CatalogCategory

internal suspend fun RenreviaViewModel.loadMainInfoCategories(): List<CatalogCategory> =
    loadCategories()
