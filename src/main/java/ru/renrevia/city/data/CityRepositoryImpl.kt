/*
 * Keeps the user's selected city in step between the server, the local cities table and shared
 * preferences. Searches and lookups go straight to the API client. Saving a city posts it to the
 * server first and changes local state only after that call completes.
 */
package ru.renrevia.city.data

import io.reactivex.Single
import javax.inject.Inject
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.data.converter.toDb
import ru.renrevia.city.data.converter.toDomain
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.user.data.model.UserCityBody

class CityRepositoryImpl @Inject constructor(
    private val dao: CityDAO,
    private val prefs: ISharedPreferenceManager,
    private val apiClient: RenreviaRuApiClient
) : CityRepository {

    /**
     * A null query is sent as an empty string.
     */
    override fun getCities(searchQuery: String?): Single<List<CityResponse>> {
        return apiClient.cityClient.getCities(searchQuery.orEmpty())
    }

    override fun getCity(
        id: String?,
        url: String?,
        latitude: Double?,
        longitude: Double?
    ): Single<CityResponse> {
        return apiClient.cityClient.getCity(id.orEmpty(), url.orEmpty(), latitude, longitude)
    }

    override fun saveSelectedCity(city: City): Single<Unit> {
        // Read when the method is called, before anyone subscribes to the returned Single.
        val savedCity = dao.getCurrentCity()
        // With no saved city the id is null, so a city with a non-null id is sent to the server.
        return if (savedCity?.id != city.id) {
            apiClient.cityClient.saveUserCity(UserCityBody(city.id))
                .toSingle {
                    prefs.clearCartAnnouncementShown()
                    prefs.saveAutoDest(null)
                    // Deleting before inserting leaves one row for getCurrentCity to read; if the
                    // server call fails, none of these steps run.
                    dao.deleteCity()
                    dao.insertCity(city.toDb())
                }
        } else {
            Single.fromCallable { }
        }
    }

    /**
     * Resends the stored city and clears the same preferences, but leaves the table as it is.
     */
    override fun putSavedCityToServer(): Single<Unit> {
        val savedCityId = dao.getCurrentCity()?.id
        return if (savedCityId != null) {
            apiClient.cityClient.saveUserCity(UserCityBody(savedCityId))
                .toSingle {
                    prefs.clearCartAnnouncementShown()
                    prefs.saveAutoDest(null)
                }
        } else {
            Single.fromCallable { }
        }
    }

    override fun getSelectedCity(): City? {
        return dao.getCurrentCity()?.toDomain()
    }

    override fun deleteCity() {
        dao.deleteCity()
    }

    override fun saveAutoDest(autoDest: AutoDestCommon?) {
        prefs.saveAutoDest(autoDest)
    }

    override fun getSavedAutoDest(): AutoDestCommon? {
        return prefs.getSavedAutoDest()
    }
}
