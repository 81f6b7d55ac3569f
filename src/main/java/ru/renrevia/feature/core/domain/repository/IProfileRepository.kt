package ru.renrevia.feature.core.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.UserInfoBody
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
    suspend fun loadUserInfo(forceUpdate: Boolean): Flow<Result<UserInfoRes>>

    /**
     * Update and delete report only success or failure through Result<Unit>.
     */
    suspend fun updateUserInfo(body: UserInfoBody): Result<Unit>
    suspend fun deleteUser(): Result<Unit>

    // endregion

    // region Настройки (Preferences)

    suspend fun loadUserPreferences(): Result<UserPreferencesModel>

    /**
     * Returns neither a value nor a Result, unlike loadUserPreferences and
     * postUserGoodPreferences.
     */
    suspend fun insertUserPreferences(userPreferences: UserPreferencesModel)

    suspend fun postUserGoodPreferences(goodsPreferences: UserGoodsPreferencesModel): Result<VoidRes>

    // endregion

    // region Баланс витаминок

    suspend fun loadVitBalance(): Result<Getable<UserBalance>?>

    /**
     * Информация о витяминках пользователя
     */
    suspend fun getVitBalance(force: Boolean): Flow<Result<UserBalance>>

    /**
     * Информация о витяминках пользователя
     */
    suspend fun getVitBalanceDetails(force: Boolean): Flow<Result<UserBalance>>

    // endregion

    // region Учетная запись (Account)

    suspend fun changePassword(body: ChangePasswordBody): Result<ChangePasswordRes>
    /**
     * Returns SetEmailRes, while deleteUserEmail reports only success or failure.
     */
    suspend fun updateUserEmail(newEmail: String): Result<SetEmailRes>
    suspend fun deleteUserEmail(): Result<Unit>

    // endregion

    // region Igroteka

    fun getAndRemoveReferralInfo(): ReferralInfo
    /**
     * Not suspending; the id saved here is read back through getAndRemoveReferralInfo, which is
     * not suspending either.
     */
    fun saveReferralInfo(referralId: String)

    /**
     * Wrapped in Result, so a failed check arrives as a failure value rather than as a
     * NeedReviewRes.
     */
    suspend fun checkNeedReview(): Result<NeedReviewRes>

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
    suspend fun observeUserCity(): Flow<CityModel?>

    /**
     * Получение текущего города пользователя.
     *
     * @return Модель города пользователя или null.
     */
    suspend fun getLocalUserCity(): CityModel?

    /**
     * Сохранение выбранного пользователем города.
     *
     * @param city Модель города для сохранения.
     */
    suspend fun insertUserCity(city: CityResponse)
    /**
     * Получение локальных настроек пользователя.
     *
     * @return Flow с моделью настроек пользователя.
     */
    suspend fun getLocalUserPreferences(): Flow<UserPreferencesModel>

    // endregion
}
