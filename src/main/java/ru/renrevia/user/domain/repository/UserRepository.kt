/*
 * Declares the user data contract: a synchronous authorization check, preferences and
 * auto-destination updates delivered as RxJava Singles, and a persisted single-product alert flag.
 */
package ru.renrevia.user.domain.repository

import io.reactivex.Single
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.user.domain.model.UserPreferences

/**
 * Репозиторий пользователя
 *
 */
interface UserRepository {

    fun isUserAuthorized(): Boolean

    fun getUserPreferences(): Single<UserPreferences>

    /**
     * The id is nullable, so callers may pass null; the result is a city response rather than
     * updated preferences.
     */
    fun setUserAutoDest(id: String?): Single<CityResponse>

    fun stopShowSingleProductAlert()

    fun isShowSingleProductAlert(): Boolean
}
