/*
 * Three outcomes of a user location lookup: not allowed, failed, or found with the location it
 * carries.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.base.LocationDomainEntity

sealed class UserLocationState{
    object  NotAllowed: UserLocationState()
    object  Error: UserLocationState()
    class Found(val location: LocationDomainEntity): UserLocationState()
}
