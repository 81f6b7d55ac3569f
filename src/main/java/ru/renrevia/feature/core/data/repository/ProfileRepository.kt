/*
 * Implements IProfileRepository by forwarding remote profile, account and balance calls to
 * ProfileDataSource and local city and preference storage to UserPreferencesDataSource. Three
 * in-memory fields hold per-instance state: a referral parsed from a link and handed out once, and
 * two cached balance values reused until a reload is requested. loadUserInfo joins the full user
 * info, the cached balance and the remote preferences into one ProfileDetail, turning failures
 * into nulls or defaults instead of errors. saveReferralInfo must run before
 * getAndRemoveReferralInfo for a referral to be returned.
 */
package ru.renrevia.feature.core.data.repository

import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.datasource.ProfileDataSource
import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.ProfileDetail
import ru.renrevia.feature.core.data.model.UserEmailBody
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.data.model.toDomain
import ru.renrevia.feature.core.data.model.toKtorUserGoodPreferencesBody
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.utils.logger.Log

class ProfileRepository(
    private val profileDataSource: ProfileDataSource,
    private val localPreferencesDatasource: UserPreferencesDataSource
): IProfileRepository{

    /**
     * Written by saveReferralInfo and cleared by getAndRemoveReferralInfo, so a parsed referral is
     * delivered at most once per save.
     */
    private var referralInfo: ReferralInfo? = null
    /**
     * Null means either not loaded yet or the last fetch failed; in both cases the next
     * getVitBalance call fetches again.
     */
    private var vitBalance: Int? = null
    private var vitBalanceDetails: VitBalanceDetailsResponse? = null

    override suspend fun changePassword(body: ChangePasswordBody): Result<Unit> {
        return profileDataSource.changePassword(body)
    }

    override suspend fun checkNeedReview(): Result<Boolean> {
        return profileDataSource.checkNeedRate()
    }

    override suspend fun deleteLocalDataOfUser() {
        localPreferencesDatasource.deleteUserPreferences()
    }

    override suspend fun deleteMaxChat(): Result<Unit> {
        return profileDataSource.deleteMaxChat()
    }

    override suspend fun deleteTelegramChat(): Result<Unit> {
        return profileDataSource.deleteTelegramChat()
    }

    override suspend fun deleteUser(): Result<Unit> {
        return profileDataSource.deleteUser()
    }

    override suspend fun deleteUserEmail(): Result<Unit> {
        return profileDataSource.deleteUserEmail()
    }

    /**
     * Reads and then clears the field, so a second call returns null until saveReferralInfo stores
     * a new referral.
     */
    override fun getAndRemoveReferralInfo(): ReferralInfo? {
        val tempReferralInfo = referralInfo
        referralInfo = null
        return tempReferralInfo
    }
    override suspend fun getLocalUserCity(): CityPreferencesModel? {
        return localPreferencesDatasource.getUserCity()
    }

    override suspend fun getLocalUserPreferences(): UserPreferencesModel {
        return localPreferencesDatasource.getUserPreferences()
    }

    /**
     * The first call with needReload false fetches and caches; later calls return the cached value
     * without a request. needReload true always refetches and overwrites the cache, even with null
     * when the request fails.
     */
    override suspend fun getVitBalance(needReload: Boolean): Int? {
        if (!needReload && vitBalance != null) {
            return vitBalance
        }
        vitBalance = profileDataSource.getVitBalance().getOrNull()
        return vitBalance
    }
    /**
     * Follows the same cache rules as getVitBalance, applied to the balance details.
     */
    override suspend fun getVitBalanceDetails(needReload: Boolean): VitBalanceDetailsResponse? {
        if (!needReload && vitBalanceDetails != null) {
            return vitBalanceDetails
        }
        vitBalanceDetails = profileDataSource.getVitBalanceDetails().getOrNull()
        return vitBalanceDetails
    }

    override suspend fun insertUserCity(city: CityResponse) {
        return localPreferencesDatasource.insertUserCity(city)
    }

    override suspend fun insertUserPreferences(userPreferences: UserPreferencesModel) {
        localPreferencesDatasource.insertUserPreferences(userPreferences)
    }

    /**
     * The three loads run one after another, and none of them throws on failure. Failed full info
     * gives a null prof, failed preferences give null preferences and an empty phone, and a
     * missing balance gives 0.
     */
    override suspend fun loadUserInfo(forPage: Boolean): ProfileDetail {
        val userFullInfo = profileDataSource.loadUserFullInfo(forPage).getOrNull()
        // needReload is false, so a previously cached balance is reused and may be older than the
        // other fields.
        val vitBalance = getVitBalance(needReload = false)
        val userPreferences = loadUserPreferences().getOrNull()
        return ProfileDetail(
            prof = userFullInfo,
            userPreferences = userPreferences?.toDomain(),
            phone = userPreferences?.phone ?: "",
            amountVit = vitBalance ?: 0
        )
    }

    override suspend fun loadUserPreferences(): Result<UserPreferencesResponse> {
        return profileDataSource.loadUserPreferences()
    }

    /**
     * Unlike getVitBalance, this neither reads nor updates the cached balance.
     */
    override suspend fun loadVitBalance(): Result<Int> {
        return profileDataSource.getVitBalance()
    }

    /**
     * Bypasses the vitBalanceDetails cache in the same way.
     */
    suspend fun loadVitBalanceDetails(): Result<VitBalanceDetailsResponse> {
        return profileDataSource.getVitBalanceDetails()
    }

    override suspend fun observeUserCity(): Flow<CityPreferencesModel?> {
        return localPreferencesDatasource.observeUserCity()
    }

    override suspend fun postUserGoodPreferences(
        prefModel: UserGoodsPreferencesModel
    ): Result<Unit> {
        val request = prefModel.toKtorUserGoodPreferencesBody()
        return profileDataSource.postUserGoodPreferences(request)
    }

    override fun saveReferralInfo(url: String){
        // Referral links are ignored once a user is logged in.
        if (GlobalDataContext.isUserLoggedIn) return
        // The id is the text between "referal_id=" and the next "&". For example,
        // "referal_id=42&type=promo" gives "42", and the type below becomes "promo".
        val referralId = url.substringAfter("referal_id=", url).substringBefore("&")
        if (referralId.isNotEmpty()){
            // The type runs from "type=" to the next "&", like the id; a missing or empty type is
            // stored as null.
            val referralType = url.substringAfter("type=", "").substringBefore("&").takeIf { it.isNotEmpty() }
            Log.debug("ProfileRepository: saveReferralInfo: referralId: $referralId, referralType: $referralType")
            // Replaces any earlier referral that has not yet been read.
            referralInfo = ReferralInfo(referralId, referralType)
        }
    }

    override suspend fun updateUserEmail(email: String): Result<Unit> {
        val request = UserEmailBody(email)
        return profileDataSource.updateEmail(request)
    }

    override suspend fun updateUserInfo(body: UserInfoBody): Result<Unit> {
        return profileDataSource.updateUserInfo(body)
    }
}
