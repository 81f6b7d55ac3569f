/*
 * Sealed base for claim screen actions; any subclass must share its module and package.
 */
package ru.renrevia.domain.core.models.claimadv

sealed class ClaimAdvInfoScreenAction {
}
