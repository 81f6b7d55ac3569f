/*
 * Screen events for adv info; SendClaim is a single data-free object.
 */
package ru.renrevia.domain.core.models.advinfo

sealed class AdvInfoScreenEvent {
    data object SendClaim : AdvInfoScreenEvent()
}
