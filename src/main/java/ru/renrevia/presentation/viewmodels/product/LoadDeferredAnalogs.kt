/*
 * Loads the analogs page for the given product id.
 */
package ru.renrevia.presentation.viewmodels.product

internal suspend fun ProductCardViewModelKmm.loadDeferredAnalogs(id: String) =
    fetchAnalogsPage(id)
