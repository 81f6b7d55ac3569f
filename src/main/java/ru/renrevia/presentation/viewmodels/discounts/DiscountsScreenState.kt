/*
 * Immutable screen state holding the AllDiscountsVT items; a default instance has none.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.discounts.models.AllDiscountsVT

/**
 * Being a data class, copy() yields updated states and equals() compares by items.
 */
data class DiscountsScreenState(
    val items: List<AllDiscountsVT> = emptyList(),
)
