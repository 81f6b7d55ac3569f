/*
 * Closed set of profile screen actions, each a stateless singleton, so a `when` over ProfileEvent
 * can cover every case without an else branch.
 */
package ru.renrevia.domain.profile.viewtype

sealed class ProfileEvent {
    object LoyaltyProgramme : ProfileEvent()
    object NotificationClick : ProfileEvent()
    object UpdateProfile : ProfileEvent()
    object UpdateCity : ProfileEvent()
    object ChangeCity : ProfileEvent()
    object AboutHealth : ProfileEvent()
    object Support : ProfileEvent()
    object AboutUs : ProfileEvent()
    object Settings : ProfileEvent()
    object Login : ProfileEvent()
}
