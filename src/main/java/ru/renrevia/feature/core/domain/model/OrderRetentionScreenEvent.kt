/*
 * Sealed order-retention screen events; CloseDialog is a plain class, so instances compare by
 * identity.
 */
package ru.renrevia.feature.core.domain.model

sealed class OrderRetentionScreenEvent {

    class CloseDialog : OrderRetentionScreenEvent()
}
