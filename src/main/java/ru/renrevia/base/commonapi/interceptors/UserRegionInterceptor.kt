package ru.renrevia.base.commonapi.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.data.CityDAO
import ru.renrevia.screen.profile.db.ProfileDAO

/**
 * Tells the server the user's city (the one stored in the database), so prices and stock are the
 * region's.
 */
class UserRegionInterceptor(
    private val manager: ISharedPreferenceManager,
    private val profileDAO: ProfileDAO,
    private val cityDAO: CityDAO
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        cityDAO.getCurrentCity()?.let { request.header("X-CITY-ID", it.id) }
        return chain.proceed(request.build())
    }
}
