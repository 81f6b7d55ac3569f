/*
 * Immutable screen snapshot whose defaults describe loading with an empty list; a null isKit hides
 * the favorite button.
 */
package ru.renrevia.domain.product.models

data class ProductCardScreenState(
    val viewTypes: List<ProductCardVT> = listOf(),
    val isLoading: Boolean = true,
    val buttonState: StateButton? = null,
    val isFavorite: Boolean = false,
    val isKit: Boolean? = null,
    val productName: String = "",
    val headerIndex: Int = 0,
)
