/*
 * Declares loading of banner info models for a section as one RxJava Single; every argument may be
 * null.
 */
package ru.renrevia.screen.main.domain.repository

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.BannerInfoModelResponse

interface BannersRepository {

    fun getBanner(
        bannerSectionUrl: String?,
        optionalParametr: String?,
        count: Int?
    ): Single<List<BannerInfoModelResponse>>

}
