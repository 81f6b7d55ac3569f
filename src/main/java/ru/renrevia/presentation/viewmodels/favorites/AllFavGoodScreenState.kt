/*
 * Immutable screen state with a MainProductViewType list; a default instance holds none.
 */
package ru.renrevia.presentation.viewmodels.favorites

import ru.renrevia.domain.core.MainProductViewType

/**
 * Being a data class, copy() yields updated states and equals() compares by viewTypes.
 */
data class AllFavGoodScreenState(
    val viewTypes: List<MainProductViewType> = emptyList()
)
