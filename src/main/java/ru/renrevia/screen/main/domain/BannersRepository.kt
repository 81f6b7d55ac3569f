/*
 * Source of banner positions for a screen, delivered once through Single and wrapped in a
 * Resolution.
 */
package ru.renrevia.screen.main.domain

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.main.domain.model.BannerPositions

interface BannersRepository {
    fun getPositions(screen: String): Single<Resolution<BannerPositions>>
}
