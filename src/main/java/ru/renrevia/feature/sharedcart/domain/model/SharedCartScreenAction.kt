/*
 * Sealed root type for shared-cart screen actions, with no body.
 */
package ru.renrevia.feature.sharedcart.domain.model

sealed class SharedCartScreenAction
