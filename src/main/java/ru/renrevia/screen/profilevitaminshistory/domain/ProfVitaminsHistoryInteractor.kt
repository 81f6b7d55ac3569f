/*
 * Turns the repository's paged response into a plain list of domain models and drops the paging
 * wrapper.
 */
package ru.renrevia.screen.profilevitaminshistory.domain

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.toDomain
import ru.renrevia.screen.profilevitaminshistory.domain.model.VitaminLogModel

class ProfVitaminsHistoryInteractor(
    private val repository: ProfVitaminsHistoryRepository
) {

    fun getProfVitaminsHistory(
        page: Int?,
        pageSize: Int?,
        startDate: String? = null,
        endDate: String? = null
    ): Single<List<VitaminLogModel>> =
        repository.getProfileVitaminsHistory(page, pageSize, startDate, endDate)
            .map { response ->
                response.data?.map { it.toDomain() } ?: emptyList()
            }
}
