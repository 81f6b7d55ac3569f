/*
 * Implements the vitamins-history repository by passing every argument unchanged to the user
 * client's vitamins-log call and returning its paged response as a Single, without mapping it.
 */
package ru.renrevia.screen.profilevitaminshistory.data.repository

import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.SharedPagedResponse
import ru.renrevia.base.commonapi.response.VitaminsLogResponse
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryRepository

class ProfVitaminsHistoryRepositoryImpl(private val apiClient: RenreviaRuApiClient): ProfVitaminsHistoryRepository {

    /**
     * All four parameters may be null and are forwarded as they are; the defaults and the
     * conversion to domain models are in ProfVitaminsHistoryInteractor.
     */
    override fun getProfileVitaminsHistory(
        page: Int?,
        pageSize: Int?,
        startDate: String?,
        endDate: String?,
    ): Single<SharedPagedResponse<VitaminsLogResponse>> =
        apiClient.userClient.getUserVitaminsLog(page, pageSize, startDate, endDate)
}
