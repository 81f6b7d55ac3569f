/*
 * Events of the order retention screen; the only declared one closes the dialog.
 */
package ru.renrevia.domain.core.models.orderretention

sealed class OrderRetentionScreenEvent {
    object CloseDialog : OrderRetentionScreenEvent()
}
