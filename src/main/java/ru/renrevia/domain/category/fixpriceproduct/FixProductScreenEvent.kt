/*
 * Its single screen event asks to show the product-change snackbar.
 */
package ru.renrevia.domain.category.fixpriceproduct

sealed class FixProductScreenEvent {
    object ShowChangeProductSnackbar : FixProductScreenEvent()
}
