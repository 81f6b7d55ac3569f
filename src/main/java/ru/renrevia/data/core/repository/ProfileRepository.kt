/*
 * Gathers profile operations behind IProfileRepository by passing most calls straight to the
 * profile data source, while the city and stored preferences come from the user preferences
 * source. The repository also keeps three pieces of in-memory state: a cached balance, cached
 * balance details and a referral record. Referral info goes one way: saveReferralInfo parses and
 * stores it, then getReferralInfo hands it out once. loadUserInfo combines the full profile, the
 * cached balance and the loaded preferences into a single ProfileDetail.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.profile.ProfileDataSource
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.data.core.model.KtorUserGoodPreferencesBody
import ru.renrevia.data.core.model.profile.ProfileDetail
import ru.renrevia.data.core.model.profile.toUserPreferences
import ru.renrevia.data.core.model.profile.body.ChangePasswordBody
import ru.renrevia.data.core.model.profile.body.UserEmailBody
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.data.profile.UserPreferencesDataSource
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo
import ru.renrevia.utils.logger.Log

class ProfileRepository(
    private val profileDataSource: ProfileDataSource,
    private val userPreferencesDataSource: UserPreferencesDataSource,
) : IProfileRepository {

    /**
     * Set only by saveReferralInfo when no user is logged in. A later valid link replaces it, and
     * getReferralInfo resets it to null.
     */
    private var referralInfo: ReferralInfo? = null

    /**
     * Filled lazily by getVitBalanceDetails. A failed load stores null, so the next call tries
     * again.
     */
    private var vitBalanceDetails: VitBalanceDetailsResponse? = null
    /**
     * Filled by getVitBalance. There is no refresh flag, so once a non-null value is stored it is
     * reused for the life of this instance. Only a failed load, which leaves it null, leads to
     * another request.
     */
    private var vitBalance: Int? = null

    override fun getCityObservable() = userPreferencesDataSource.observeUserCity()

    override suspend fun getCurrentCity() = userPreferencesDataSource.getUserCity()

    override suspend fun saveUserCity(response: CityResponse) {
        userPreferencesDataSource.insertUserCity(response)
    }

    override suspend fun saveUserPreferences(model: UserPreferencesModel) {
        userPreferencesDataSource.insertUserPreferences(model)
    }

    /**
     * Reads the stored user preferences from the user preferences source and returns them as they
     * are.
     */
    override suspend fun loadReferralStatus() = userPreferencesDataSource.getUserPreferences()

    override suspend fun loadUserAddresses() {
        userPreferencesDataSource.getUserPreferences()
    }

    override suspend fun checkNeedReview() = profileDataSource.checkNeedRate()

    /**
     * The three loads run one after another, and each failure becomes null instead of an
     * exception. A missing profile stays null, a missing phone becomes "" and a missing balance
     * becomes 0. forceRefresh reaches only the full-info call, because the balance always goes
     * through the cache in getVitBalance.
     */
    override suspend fun loadUserInfo(forceRefresh: Boolean): ProfileDetail {
        val profile = profileDataSource.loadUserFullInfo(forceRefresh).getOrNull()
        val vitBalance = getVitBalance()
        val userPreferences = loadUserPreferences().getOrNull()
        return ProfileDetail(
            profile = profile,
            userPreferences = userPreferences?.toUserPreferences(),
            userPhone = userPreferences?.phone.orEmpty(),
            vitBalance = vitBalance ?: 0,
        )
    }

    /**
     * For example, the first call with forceRefresh = false loads the details. Later false calls
     * return the cached object without a request, and a true call always reloads it.
     */
    override suspend fun getVitBalanceDetails(forceRefresh: Boolean): VitBalanceDetailsResponse? {
        if (forceRefresh || vitBalanceDetails == null) {
            vitBalanceDetails = profileDataSource.getVitBalanceDetails().getOrNull()
        }
        return vitBalanceDetails
    }

    /**
     * Bypasses the vitBalance cache and does not update it, so it can return a newer value than
     * loadUserInfo reports.
     */
    override suspend fun loadVitBalance() = profileDataSource.getVitBalance()

    override suspend fun updateUserEmail(email: String) =
        profileDataSource.updateEmail(UserEmailBody(email = email))

    /**
     * Copies every fold flag from the model into the request body field by field. A flag added to
     * UserGoodsPreferencesModel is not sent until it is also mapped here.
     */
    override suspend fun postUserGoodPreferences(model: UserGoodsPreferencesModel) =
        profileDataSource.postUserGoodPreferences(
            KtorUserGoodPreferencesBody(
                cautionsFold = model.cautionsFold,
                pharmActFold = model.pharmActFold,
                pharmKinFold = model.pharmKinFold,
                pharmDynFold = model.pharmDynFold,
                structFold = model.structFold,
                sideEffFold = model.sideEffFold,
                goodKitFold = model.goodKitFold,
                contraIndicFold = model.contraIndicFold,
                drugInterFold = model.drugInterFold,
                dosageFold = model.dosageFold,
                keepSpecialFold = model.keepSpecialFold,
                shortDescFold = model.shortDescFold,
                releaseFold = model.releaseFold,
                dosDescFold = model.dosDescFold,
                indicFold = model.indicFold,
                videoDesc = model.videoDesc,
                overdoseFold = model.overdoseFold,
                pregnancyFold = model.pregnancyFold,
                abilityToDriveFold = model.abilityToDriveFold,

                gcdStructFold = model.gcdStructFold,
                gcdDosDescFold = model.gcdDosDescFold,
                gcdIndicFold = model.gcdIndicFold,
                gcdDosageFold = model.gcdDosageFold,
                gcdUnIndicFold = model.gcdUnIndicFold,
                gcdCautionFold = model.gcdCautionFold,
                gcdDrgIntrFold = model.gcdDrgIntrFold,
                gcdPregnanFold = model.gcdPregnanFold,
                gcdDriveFold = model.gcdDriveFold,
                gcdSideEffFold = model.gcdSideEffFold,
                gcdOverdosFold = model.gcdOverdosFold,
                gcdPhrmDynFold = model.gcdPhrmDynFold,
                gcdPhrmKinFold = model.gcdPhrmKinFold,
                gcdExciptsFold = model.gcdExciptsFold,
                gcdIncompFold = model.gcdIncompFold,
                gcdStorageFold = model.gcdStorageFold,
                gcdPckDescFold = model.gcdPckDescFold,
                gcdUtilizeFold = model.gcdUtilizeFold,

                liPharmActFold = model.liPharmActFold,
                liIndicFold = model.liIndicFold,
                liUnIndicFold = model.liUnIndicFold,
                liCautionFold = model.liCautionFold,
                liChildFold = model.liChildFold,
                liDrgInterFold = model.liDrgInterFold,
                liFoodFold = model.liFoodFold,
                liPregnanFold = model.liPregnanFold,
                liDriveFold = model.liDriveFold,
                liContentFold = model.liContentFold,
                liDosageFold = model.liDosageFold,
                liSideEffFold = model.liSideEffFold,
                liStorageFold = model.liStorageFold,
                liStructFold = model.liStructFold,
                liDosDescFold = model.liDosDescFold
            )
        )

    /**
     * Passes the body through to the data source unchanged. changePassword below works the same
     * way.
     */
    override suspend fun updateUserInfo(body: UserInfoBody) =
        profileDataSource.updateUserInfo(body = body)

    override suspend fun changePassword(body: ChangePasswordBody) =
        profileDataSource.changePassword(body = body)

    override suspend fun loadUserPreferences() = profileDataSource.loadUserPreferences()

    /**
     * Referral links are recorded only while no user is logged in. Calls made after login are
     * ignored.
     */
    override fun saveReferralInfo(url: String) {
        if (!GlobalDataContext.isUserLoggedIn()) {
            // The id runs from "referal_id=" to the next "&": "?referal_id=42&type=promo" gives
            // "42". If the marker is missing, the whole url is used up to its first "&", so
            // "a=1&b=2" gives "a=1".
            val referralId = url.substringAfter(
                delimiter = "referal_id=",
                missingDelimiterValue = url
            ).substringBefore(
                delimiter = "&"
            )
            // An empty id, as in "referal_id=&type=promo", stores nothing, and any earlier
            // referral info stays in place.
            if (referralId.isNotEmpty()) {
                // The type runs from "type=" to the next "&", like the id:
                // "referal_id=42&type=promo&x=1" gives "promo". A missing or empty type becomes
                // null.
                val referralType = url.substringAfter(
                    delimiter = "type=",
                    missingDelimiterValue = ""
                ).substringBefore(
                    delimiter = "&"
                ).ifEmpty { null }
                Log.debug(
                    "ProfileRepository: saveReferralInfo: " +
                        "referralId: $referralId, referralType: $referralType"
                )
                this.referralInfo = ReferralInfo(referralId, referralType)
            }
        }
    }

    // The saved referral info is handed out once and then cleared.
    override fun getReferralInfo(): ReferralInfo? = referralInfo.also {
        // also returns the value read before this assignment, so the caller gets the stored info
        // and the next call gets null.
        referralInfo = null
    }

    override suspend fun deleteUser() = profileDataSource.deleteUser()

    override suspend fun deleteUserEmail() = profileDataSource.deleteUserEmail()

    /**
     * Lazily caches the balance. It returns null while the data source keeps failing, and
     * loadUserInfo turns that null into 0.
     */
    suspend fun getVitBalance(): Int? {
        if (vitBalance == null) {
            vitBalance = profileDataSource.getVitBalance().getOrNull()
        }
        return vitBalance
    }
}
