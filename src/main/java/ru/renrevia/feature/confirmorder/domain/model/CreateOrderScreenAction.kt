/*
 * A sealed class with no body; its subclasses must sit in this package and module.
 */
package ru.renrevia.feature.confirmorder.domain.model

sealed class CreateOrderScreenAction
