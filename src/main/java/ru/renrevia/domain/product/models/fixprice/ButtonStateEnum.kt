/*
 * Enumerates the button states that FixProductCardViewState.buttonState can hold; None is its
 * default.
 */
package ru.renrevia.domain.product.models.fixprice

enum class ButtonStateEnum {
    Buy, Replace, Delete, None
}
