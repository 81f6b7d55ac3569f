/*
 * Holds one flag, false by default, for showing a review button.
 */
package ru.renrevia.domain.core.models

data class ButtonReview(val isShowButtonReview: Boolean = false)
