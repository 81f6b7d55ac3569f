/*
 * Defines the source of the user's vitamins log, which returns the raw paged response as a single
 * Rx result for the interactor to map.
 */
package ru.renrevia.screen.profilevitaminshistory.domain

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.SharedPagedResponse
import ru.renrevia.base.commonapi.response.VitaminsLogResponse

interface ProfVitaminsHistoryRepository {

    fun getProfileVitaminsHistory(
        page: Int?,
        pageSize: Int?,
        startDate: String?,
        endDate: String?
    ): Single<SharedPagedResponse<VitaminsLogResponse>>
}
