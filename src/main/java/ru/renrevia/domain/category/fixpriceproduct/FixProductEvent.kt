/*
 * Two events: dismiss the product change, or reload the page.
 */
package ru.renrevia.domain.category.fixpriceproduct

sealed class FixProductEvent {
    object DismissChangeProduct : FixProductEvent()
    object ReloadPage : FixProductEvent()
}
