/*
 * Sealed base for order retention screen actions, with no subtypes declared in it.
 */
package ru.renrevia.domain.core.models.orderretention

sealed class OrderRetentionScreenAction
