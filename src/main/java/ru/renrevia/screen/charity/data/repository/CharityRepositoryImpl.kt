/*
 * Implements the charity repository over the API client's charity client. Loading turns each stats
 * response into a domain record, and putting wraps its arguments in a request body and returns the
 * API call's Completable as is.
 */
package ru.renrevia.screen.charity.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.charity.data.converter.toDomain
import ru.renrevia.screen.charity.data.model.PutCharityRequest
import ru.renrevia.screen.charity.domain.model.CharityRecord
import ru.renrevia.screen.charity.domain.repository.CharityRepository

class CharityRepositoryImpl(private val apiClient: RenreviaRuApiClient)  : CharityRepository {

    /**
     * An empty stats list yields an empty list, and any API error passes through the Single
     * unchanged.
     */
    override fun loadRecords(): Single<List<CharityRecord>> {
        // maps the loaded records to domain models
        return apiClient.charityClient.getCharityStats().map { records -> records.map { it.toDomain() } }
    }

    override fun putCharity(vitamins: Int, fio: String?, hideInRating: Boolean): Completable {
        // The three arguments fill the request fields in the same positional order.
        val putCharityRequest = PutCharityRequest(vitamins, fio, hideInRating)
        return apiClient.charityClient.putCharity(putCharityRequest)
    }
}
