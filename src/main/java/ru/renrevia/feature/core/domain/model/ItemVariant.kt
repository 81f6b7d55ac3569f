package ru.renrevia.feature.core.domain.model

/**
 * Describes a variant by text and availability, which defaults to true. The id is not stored.
 */
class ItemVariant(id: String, val description: String, val isAvailable: Boolean = true)
