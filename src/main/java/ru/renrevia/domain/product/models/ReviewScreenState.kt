/*
 * Immutable review form state. Defaults give an initial, non-edit form with zero rating, empty
 * text fields, a disabled button and null error.
 */
package ru.renrevia.domain.product.models

data class ReviewScreenState(
    val initialState: Boolean = true,
    val isEdit: Boolean = false,
    val rating: Float = 0f,
    val reviewText: String = "",
    val ratingLabel: String = "",
    val name: String = "",
    val isButtonEnabled: Boolean = false,
    val error: String? = null,
)
