/*
 * Declares the check for whether today suits the cart announcement, and the call that marks it
 * shown.
 */
package ru.renrevia.screen.main.domain.interactor

interface BannersInteractor {
    fun isDayToShowCartAnnouncement(): Boolean
    fun setCartAnnouncementShown()
}
