/*
 * Holds a required query plus optional filters, kept as one nullable string.
 */
package ru.renrevia.domain.core.models.tmprepomodels

class SearchTmpModel(
    val query: String,
    val filters: String? = null
)
