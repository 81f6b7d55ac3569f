package ru.renrevia.feature.core.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.ProfileDetail
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo

/**
 * Интерфейс для управления данными пользователя и его учетной записью.
 */
interface IProfileRepository {

    // region Основная информация о пользователе (UserInfo)

    /**
     * Распространяет данные об информации о клиенте с возможностью принудительного обновления.
     */
    suspend fun loadUserInfo(forPage: Boolean): ProfileDetail

    /**
     * Update and delete report only success or failure through Result<Unit>.
     */
    suspend fun updateUserInfo(body: UserInfoBody): Result<Unit>
    suspend fun deleteUser(): Result<Unit>

    // endregion

    // region Настройки (Preferences)

    suspend fun loadUserPreferences(): Result<UserPreferencesResponse>

    /**
     * Returns neither a value nor a Result, unlike loadUserPreferences and
     * postUserGoodPreferences.
     */
    suspend fun insertUserPreferences(userPreferences: UserPreferencesModel)

    suspend fun postUserGoodPreferences(prefModel: UserGoodsPreferencesModel): Result<Unit>

    // endregion

    // region Баланс витаминок

    suspend fun loadVitBalance(): Result<Int>

    /**
     * Информация о витяминках пользователя
     */
    suspend fun getVitBalance(needReload: Boolean): Int?

    /**
     * Информация о витяминках пользователя
     */
    suspend fun getVitBalanceDetails(needReload: Boolean): VitBalanceDetailsResponse?

    // endregion

    // region Учетная запись (Account)

    suspend fun changePassword(body: ChangePasswordBody): Result<Unit>
    /**
     * Like deleteUserEmail, reports only success or failure.
     */
    suspend fun updateUserEmail(email: String): Result<Unit>
    suspend fun deleteUserEmail(): Result<Unit>

    // endregion

    // region Igroteka

    fun getAndRemoveReferralInfo(): ReferralInfo?
    /**
     * Not suspending; the id saved here is read back through getAndRemoveReferralInfo, which is
     * not suspending either.
     */
    fun saveReferralInfo(url: String)

    /**
     * Wrapped in Result, so a failed check arrives as a failure value rather than as a
     * Boolean.
     */
    suspend fun checkNeedReview(): Result<Boolean>

    // endregion

    // region Chat

    suspend fun deleteTelegramChat(): Result<Unit>
    /**
     * Same Result<Unit> shape as deleteTelegramChat.
     */
    suspend fun deleteMaxChat(): Result<Unit>

    // endregion

    // region Local Data Management

    suspend fun deleteLocalDataOfUser()
    /**
     * Получение текущего города пользователя.
     *
     * @return Flow с моделью города пользователя.
     */
    suspend fun observeUserCity(): Flow<CityPreferencesModel?>

    /**
     * Получение текущего города пользователя.
     *
     * @return Модель города пользователя или null.
     */
    suspend fun getLocalUserCity(): CityPreferencesModel?

    /**
     * Сохранение выбранного пользователем города.
     *
     * @param city Модель города для сохранения.
     */
    suspend fun insertUserCity(city: CityResponse)
    /**
     * Получение локальных настроек пользователя.
     *
     * @return Модель настроек пользователя.
     */
    suspend fun getLocalUserPreferences(): UserPreferencesModel

    // endregion
}
