package ru.renrevia.screen.charity.data.repository

import cc.a_2
import cc.u_2
import ru.renrevia.articles.presentation.viewmodel.ViewModelMappers
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.charity.data.model.PutCharityRequest
import ru.renrevia.screen.charity.domain.model.CharityRecord
import ru.renrevia.screen.charity.domain.repository.CharityRepository

class CharityRepositoryImpl(private val apiClient: RenreviaRuApiClient)  : CharityRepository {

    override fun loadRecords(): u_2<List<CharityRecord>> {
        // maps the loaded records to domain models
        return apiClient.charityClient.getRecords().m(ViewModelMappers.charityRecordsMapper)
    }

    /**
     * Arguments go into the request by position, so parameter order here must match
     * PutCharityRequest's constructor.
     */
    override fun putCharity(vitamins: Int, fio: String?, hideInRating: Boolean): a_2 {
        val putCharityRequest = PutCharityRequest(vitamins, fio, hideInRating)
        // The repository only builds the request; sending it is left to charityClient.
        return apiClient.charityClient.putCharity(putCharityRequest)
    }
}
