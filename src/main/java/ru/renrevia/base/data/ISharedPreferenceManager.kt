/*
 * Declares the store that flags, saved choices, drafts, ids passed between screens, tokens and
 * timing checks go through. Each value has its own read and write methods. Absence is typed as
 * null for most getters and as an Arrow Option for getFilial.
 */
package ru.renrevia.base.data

import arrow.core.Option
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy
import ru.renrevia.screen.filialselection.domain.model.BranchLocation
import java.util.ArrayList

/**
 * The app's stored settings and small state; [SharedPreferencesManager] keeps them in shared preferences.
 */
interface ISharedPreferenceManager {
    /**
     * The nullable Boolean parameters here and in the two notification setters let callers pass
     * null; what null stores is left to the implementation.
     */
    fun setContactPermissionRefused(isRefused: Boolean?)
    fun isContactPermissionRefused(): Boolean
    fun resetWeekendState()
    fun isWeekendHidden(): Boolean
    fun markWeekendShown()
    fun setReceiveOrderNotifications(allowReceive: Boolean?)
    fun isReceiveOrderNotifications(): Boolean
    fun setReceiveSalesNotifications(allowReceive: Boolean?)
    fun isReceiveSalesNotifications(): Boolean
    fun saveUserHasOrders()
    fun isUserHasOrders(): Boolean
    /**
     * Drafts are keyed by dialogUid, so each feedback dialog keeps its own text; a null draft is
     * accepted.
     */
    fun saveFeedbackMessageDraft(dialogUid: String, draft: String?)
    fun getFeedbackMessageDraft(dialogUid: String): String?
    fun saveStopShowSingleProductAlert()
    fun isShowSingleProductAlert(): Boolean
    fun setInvitePerformed()
    fun isInvitePerformed(): Boolean
    fun clearInvitePerformed()
    fun isShareChosen(): Boolean
    fun setShareChosen()
    fun clearShareChosen()
    fun saveAutoDest(autoDest: AutoDestCommon?)
    fun getSavedAutoDest(): AutoDestCommon?
    fun savePharmacy(pharmacy: Pharmacy?)
    fun getSavedPharmacy(): Pharmacy?
    fun saveFilial(branchLocation: BranchLocation)
    fun deleteFilial()
    /**
     * There are two ways to read a branch location: as an Arrow Option from getFilial, or as a
     * nullable value from getBranchLocation.
     */
    fun getFilial(): Option<BranchLocation>
    fun getBranchLocation(): BranchLocation?
    fun saveSort(sortType: SortType)
    fun getSort(): SortType
    fun savePromocode(promocode: String?)
    fun getPromocode(): String?
    fun isOnboadingSeen(): Boolean
    fun setOnboadingSeen()
    fun isEdrugOnboadingSeen(): Boolean
    fun setEdrugOnboadingSeen()
    fun getShownBanners(): Set<String>
    fun setShownBanners(messages: Set<String>)
    fun clearCartAnnouncementShown()
    fun setCartAnnouncementShown()
    fun isDayToShowCartAnnouncement(): Boolean
    fun saveLocalQueryHistory(query: String)
    fun getLocalQueryHistory(): ArrayList<String>
    fun clearLocalQueryHistory()
    fun saveDeliveredInDetailsOrderId(id: String?)
    fun getDeliveredInDetailsOrderId(): String?
    fun saveCancelledInDetailsOrderId(id: String?)
    fun getCancelledInDetailsOrderId(): String?
    fun saveChangedInDetailsFavoritesId(value: Pair<String, Boolean>?)
    fun saveChangedInDetailsWaitListId(value: Pair<String, Boolean>?)
    fun getChangedInDetailsWaitListId(): Pair<String, Boolean>?
    fun getChangedInDetailsFavoritesId(): Pair<String, Boolean>?
    fun onProfileDelete()
    fun saveSelectedNightMode(id: Int)
    fun getSelectedNightMode(): Int
    fun saveUserOpenedAppStoreForRating()
    fun isUserOpenedAppStoreForRating(): Boolean
    fun saveDayUserRatedAutoDest()
    fun isDayToRateAutoDest(): Boolean
    fun isNeedRatingApp(): Boolean
    fun saveDayUserAskedForAppRating()
    /**
     * BaseInterceptor reads getToken and getSessionGuid for every request. A null token means no
     * Authorization header is sent, while the session id is non-null and always sent.
     */
    fun saveToken(token: String)
    fun getToken(): String?
    fun getSessionGuid(): String
    fun clearSessionGuid()
    fun saveBrandsSorting(isAlphabetSorting: Boolean)
    fun isBrandsSortingByAlphabet(): Boolean
    fun saveBrandsUpdated()
    fun isTimeToRequestBrandsUpdate(): Boolean
    fun setUserPrefHash(userHash: Int)
    fun getUserPrefHash(): Int
    /**
     * The RxJava Observable emits only Unit, as a bare signal; the token itself is read with
     * getFirebaseToken.
     */
    fun observeFirebaseTokenChanges(): io.reactivex.Observable<Unit>
    fun getFirebaseToken(): String
    fun setFirebaseToken(token: String)
    fun getNotifyAuthToken(): String?
    fun setNotifyAuthToken(token: String)
    /**
     * isDialogClosed takes a nullable id while saveDialogClosed needs one, so a caller without an
     * id can still ask.
     */
    fun saveDialogClosed(dialogId: String)
    fun isDialogClosed(dialogId: String?): Boolean
}
