/*
 * A sealed marker interface with no members, for analogs screen actions.
 */
package ru.renrevia.feature.analogsgoods.domain.model

sealed interface AnalogsProductsScreenAction
