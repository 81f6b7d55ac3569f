/*
 * Domain entry point for banners. It fetches slot positions per screen and keeps a persisted set
 * of banner messages already shown.
 */
package ru.renrevia.screen.main.domain

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.main.domain.model.BannerPositions

interface BannersInteractor {

    fun getPositions(screen: String): Single<Resolution<BannerPositions>>

    fun setBannerShown(message: String)

    fun clearShownBanners()

    val shownBanners: Set<String>
}
