package ru.renrevia.domain.product.productselector

/**
 * Equality covers all three fields, so flipping isSelected produces a different value.
 */
data class SelectorModel(
    val isSelected: Boolean,
    val productId: String,
    val valueText: String,
    /** Run when the variant's row is tapped (the selector dialog's list). */
    val onClick: () -> Unit = {}
)
