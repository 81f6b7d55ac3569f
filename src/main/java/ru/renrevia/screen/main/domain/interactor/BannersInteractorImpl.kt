/*
 * Both calls pass straight to the shared preference manager, so the schedule and the shown state
 * for the cart announcement live there. The banners repository is only held.
 */
package ru.renrevia.screen.main.domain.interactor

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.repository.BannersRepository

class BannersInteractorImpl(
    private val prefs: ISharedPreferenceManager,
    private val bannersRepository: BannersRepository? = null
) : BannersInteractor {

    override fun setCartAnnouncementShown() {
        prefs.setCartAnnouncementShown()
    }

    override fun isDayToShowCartAnnouncement() = prefs.isDayToShowCartAnnouncement()

}
