/*
 * Roots a sealed hierarchy of order-retention screen actions; subclasses must share its module and
 * package.
 */
package ru.renrevia.feature.core.domain.model

sealed class OrderRetentionScreenAction {

}
