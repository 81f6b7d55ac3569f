/*
 * Plain holder of view types with an optional button state; it has no data class equality or copy.
 */
package ru.renrevia.domain.product.models

class ProductDrawerCallbackModel(
    val viewTypes: List<ProductCardVT>,
    val buttonState: StateButton?,
)
