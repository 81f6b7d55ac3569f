/*
 * Stores the app's small persistent settings and flags in one private SharedPreferences file,
 * opened lazily on first use. Each setting has a setter and a getter that share one key, and a
 * null or clear call removes that key so the getter falls back to its default. Object values such
 * as the delivery destination, pharmacy, branch, sort order and feedback drafts are stored as Gson
 * JSON strings, and search history is stored as a JSONArray string. Several checks compare the
 * current day of year with a stored day to limit a prompt to one show per period. onProfileDelete
 * clears the account-bound subset of these keys in one call.
 */
package ru.renrevia.base.data

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.order.delivery.domain.model.AutoDestBase
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy
import ru.renrevia.screen.filialselection.domain.model.BranchLocation
import arrow.core.Option
import arrow.core.toOption
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Writes that use apply() update the in-memory map at once and persist later; writes that use
 * commit() persist before returning, and their boolean result is ignored here.
 */
class SharedPreferencesManager(
    context: Context
) : ISharedPreferenceManager {

    /**
     * Lazy, so the preferences file is opened on the first read or write, not when the manager is
     * constructed.
     */
    private val preferences by lazy {
        context.getSharedPreferences(RENREVIA_PREFS, Context.MODE_PRIVATE)
    }

    override fun setContactPermissionRefused(isRefused: Boolean?) {
        // Null removes the key, so isContactPermissionRefused goes back to its default of false.
        if (isRefused == null) {
            preferences.edit().remove("prefs_contact_permission_refused").apply()
        } else {
            preferences.edit().putBoolean("prefs_contact_permission_refused", isRefused).apply()
        }
    }

    override fun isContactPermissionRefused(): Boolean {
        return preferences.getBoolean("prefs_contact_permission_refused", false)
    }

    /** The weekend-schedule notice is shown once, until the state is reset. */
    override fun resetWeekendState() {
        preferences.edit().remove("prefs_weekend_shown").apply()
    }

    override fun isWeekendHidden(): Boolean {
        return preferences.getBoolean("prefs_weekend_shown", false)
    }

    override fun markWeekendShown() {
        preferences.edit().putBoolean("prefs_weekend_shown", true).apply()
    }

    /**
     * Null removes the key, so isReceiveOrderNotifications returns its default of true again;
     * onProfileDelete relies on this.
     */
    override fun setReceiveOrderNotifications(allowReceive: Boolean?) {
        if (allowReceive == null) {
            preferences.edit().remove(PREFS_RECEIVE_ORDER_NOTIFICATION).apply()
        } else {
            preferences.edit().putBoolean(PREFS_RECEIVE_ORDER_NOTIFICATION, allowReceive).apply()
        }
    }

    override fun isReceiveOrderNotifications(): Boolean {
        return preferences.getBoolean(PREFS_RECEIVE_ORDER_NOTIFICATION, true)
    }

    override fun setReceiveSalesNotifications(allowReceive: Boolean?) {
        if (allowReceive == null) {
            preferences.edit().remove(PREFS_RECEIVE_SALES_NOTIFICATION).apply()
        } else {
            preferences.edit().putBoolean(PREFS_RECEIVE_SALES_NOTIFICATION, allowReceive).apply()
        }
    }

    override fun isReceiveSalesNotifications(): Boolean {
        return preferences.getBoolean(PREFS_RECEIVE_SALES_NOTIFICATION, true)
    }

    /**
     * Only whether the key exists matters, because isUserHasOrders checks contains(); the stored
     * text is never read.
     */
    override fun saveUserHasOrders() {
        preferences.edit().putString(PREFS_USER_HAS_ORDERS, "user has orders").apply()
    }

    override fun isUserHasOrders(): Boolean {
        return preferences.contains(PREFS_USER_HAS_ORDERS)
    }

    /**
     * Read-modify-write of a single JSON object that maps dialog uid to draft text. For example,
     * with {"d1":"hi"} stored, saving "d1" with a blank draft stores {}, and saving "d2" with "ok"
     * stores {"d1":"hi","d2":"ok"}.
     */
    override fun saveFeedbackMessageDraft(dialogUid: String, draft: String?) {
        val draftsString = preferences.getString(PREFS_FEEDBACK_MESSAGE_DRAFTS, null)
        // A missing or blank string is treated as no drafts, so Gson never parses an empty value.
        val draftsMap = if (draftsString.isNullOrBlank()) {
            emptyMap()
        } else {
            Gson().fromJson<Map<String, String>>(
                draftsString,
                object : TypeToken<Map<String, String>>() {}.type
            )
        }
        val newDraftsMap = draftsMap.toMutableMap().apply {
            // A null or whitespace-only draft deletes the entry instead of storing an empty draft.
            if (draft.isNullOrBlank()) {
                remove(dialogUid)
            } else {
                this[dialogUid] = draft
            }
        }
        val newDraftsString = Gson().toJson(newDraftsMap)
        preferences.edit().putString(PREFS_FEEDBACK_MESSAGE_DRAFTS, newDraftsString).commit()
    }

    /**
     * Parses the same JSON map as saveFeedbackMessageDraft and returns null for an unknown uid or
     * when nothing is stored.
     */
    override fun getFeedbackMessageDraft(dialogUid: String): String? {
        val draftsString = preferences.getString(PREFS_FEEDBACK_MESSAGE_DRAFTS, null)
        val draftsMap = if (draftsString.isNullOrBlank()) {
            emptyMap()
        } else {
            Gson().fromJson<Map<String, String>>(
                draftsString,
                object : TypeToken<Map<String, String>>() {}.type
            )
        }
        return draftsMap[dialogUid]
    }

    /**
     * Stores false instead of removing the key, because isShowSingleProductAlert defaults to true
     * when the key is absent.
     */
    override fun saveStopShowSingleProductAlert() {
        preferences.edit().putBoolean(PREFS_SHOW_SINGLE_SEARCH_RESULT_ALERT, false).commit()
    }

    /**
     * Removing the key brings isShowSingleProductAlert back to its default of true.
     */
    fun clearStopShowSingleProductAlert() {
        preferences.edit().remove(PREFS_SHOW_SINGLE_SEARCH_RESULT_ALERT).commit()
    }

    override fun isShowSingleProductAlert(): Boolean {
        return preferences.getBoolean(PREFS_SHOW_SINGLE_SEARCH_RESULT_ALERT, true)
    }

    override fun setInvitePerformed() {
        preferences.edit().putBoolean(PREFS_INVITE_PERFORMED, true).commit()
    }

    override fun isInvitePerformed(): Boolean {
        return preferences.getBoolean(PREFS_INVITE_PERFORMED, false)
    }

    override fun clearInvitePerformed() {
        preferences.edit().remove(PREFS_INVITE_PERFORMED).commit()
    }

    override fun isShareChosen(): Boolean {
        return preferences.getBoolean(PREFS_SHARE_FRIEND_CHOSEN, false)
    }

    override fun setShareChosen() {
        preferences.edit().putBoolean(PREFS_SHARE_FRIEND_CHOSEN, true).commit()
    }

    override fun clearShareChosen() {
        preferences.edit().remove(PREFS_SHARE_FRIEND_CHOSEN).commit()
    }

    fun clearFeedbackMessageDrafts() {
        preferences.edit().remove(PREFS_FEEDBACK_MESSAGE_DRAFTS).commit()
    }

    /**
     * Null deletes the stored destination; any other value replaces it with its Gson JSON form.
     */
    override fun saveAutoDest(autoDest: AutoDestCommon?) {
        if (autoDest == null) {
            preferences.edit().remove(PREFS_SELECTED_AUTO_DEST).commit()
        } else {
            val autoDestString = Gson().toJson(autoDest)
            preferences.edit().putString(PREFS_SELECTED_AUTO_DEST, autoDestString).commit()
        }
    }

    override fun getSavedAutoDest(): AutoDestCommon? {
        val savedAutoDest = preferences.getString(PREFS_SELECTED_AUTO_DEST, null)
        return if (savedAutoDest == null) {
            null
        } else {
            // Deserializes the stored JSON through the TypeToken on the next lines.
            Gson().fromJson<AutoDestCommon>(
                savedAutoDest,
                object : TypeToken<AutoDestBase>() {}.type
            )
        }
    }

    override fun savePharmacy(pharmacy: Pharmacy?) {
        if (pharmacy == null) {
            preferences.edit().remove(PREFS_SELECTED_PHARMACY).commit()
        } else {
            preferences.edit().putString(PREFS_SELECTED_PHARMACY, Gson().toJson(pharmacy)).commit()
        }
    }

    /**
     * Null when nothing is stored; otherwise the JSON written by savePharmacy is parsed back into
     * a Pharmacy.
     */
    override fun getSavedPharmacy(): Pharmacy? =
        preferences.getString(PREFS_SELECTED_PHARMACY, null)?.let { Gson().fromJson(it, Pharmacy::class.java) }

    override fun saveFilial(branchLocation: BranchLocation) {
        preferences.edit().putString(PREFS_SELECTED_FILIAL, Gson().toJson(branchLocation)).commit()
    }

    override fun deleteFilial() {
        preferences.edit().remove(PREFS_SELECTED_FILIAL).commit()
    }

    /**
     * Wraps the nullable result of getBranchLocation, so a missing branch becomes an empty Option.
     */
    override fun getFilial(): Option<BranchLocation> = getBranchLocation().toOption()

    override fun getBranchLocation(): BranchLocation? =
        preferences.getString(PREFS_SELECTED_FILIAL, null)?.let { Gson().fromJson(it, BranchLocation::class.java) }

    /**
     * The sort choice is written as Gson JSON under a literal key that the companion constants do
     * not list.
     */
    override fun saveSort(sortType: SortType) {
        val jsonString = Gson().toJson(sortType)
        preferences.edit().putString("favorites_sort", jsonString).commit()
    }

    /**
     * Falls back to SortType.Popular(true) when no sort has been saved.
     */
    override fun getSort(): SortType {
        val savedSortType = preferences.getString("favorites_sort", null)
        return savedSortType
            ?.let { Gson().fromJson<SortType>(savedSortType, object : TypeToken<SortType>() {}.type) }
            ?: SortType.Popular(true)
    }

    override fun savePromocode(promocode: String?) {
        if (promocode == null) {
            preferences.edit().remove("promocode").commit()
        } else {
            preferences.edit().putString("promocode", promocode).commit()
        }
    }

    override fun getPromocode(): String? {
        return preferences.getString("promocode", null)
    }

    /**
     * Presence-only check: setOnboadingSeen writes true, but any stored value under the key counts
     * as seen.
     */
    override fun isOnboadingSeen(): Boolean {
        return preferences.contains(PREF_ONBOADRING_SEEN)
    }

    override fun setOnboadingSeen() {
        preferences.edit().putBoolean(PREF_ONBOADRING_SEEN, true).apply()
    }

    override fun isEdrugOnboadingSeen(): Boolean {
        return preferences.contains(PREF_EDRUG_ONBOADRING_SEEN)
    }

    override fun setEdrugOnboadingSeen() {
        preferences.edit().putBoolean(PREF_EDRUG_ONBOADRING_SEEN, true).apply()
    }

    /**
     * A copy is returned because the set handed out by getStringSet should not be modified. The
     * null check covers a null result from getStringSet.
     */
    override fun getShownBanners(): Set<String> {
        val savedSet = preferences.getStringSet(PREF_BANNERS_SHOWN, LinkedHashSet())
        return HashSet(savedSet ?: LinkedHashSet())
    }

    /**
     * Besides the banner set, this stamps today's day of year as the cart-announcement day, the
     * same value setCartAnnouncementShown writes.
     */
    override fun setShownBanners(messages: Set<String>) {
        preferences.edit().putStringSet(PREF_BANNERS_SHOWN, messages)
            .putInt(PREF_DAY_CART_ANNOUNCEMENTS_SHOWN, today())
            .apply()
    }

    override fun clearCartAnnouncementShown() {
        preferences.edit().remove(PREF_DAY_CART_ANNOUNCEMENTS_SHOWN).apply()
    }

    override fun setCartAnnouncementShown() {
        preferences.edit().putInt(PREF_DAY_CART_ANNOUNCEMENTS_SHOWN, today()).apply()
    }

    /**
     * True when nothing is stored (0), or when at least CART_ANNOUNCEMENTS_DELAY_DAYS days have
     * passed. For example, stored 10 and today 12 gives 2, so false; today 13 gives 3, so true.
     * With stored 364 and today 5 the difference is negative, but 3 <= 5 and 364 > 5, so the
     * result is true.
     */
    override fun isDayToShowCartAnnouncement(): Boolean {
        val today = today()
        val dayIShowedAnnouncement = preferences.getInt(PREF_DAY_CART_ANNOUNCEMENTS_SHOWN, 0)
        // the last condition covers a stored day from the previous year
        return dayIShowedAnnouncement == 0 ||
            today - dayIShowedAnnouncement >= CART_ANNOUNCEMENTS_DELAY_DAYS ||
            (CART_ANNOUNCEMENTS_DELAY_DAYS <= today && dayIShowedAnnouncement > today)
    }

    /**
     * Day of year from the default-time-zone Calendar. Every day check here compares only this
     * number and ignores the year.
     */
    private fun today() = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /**
     * Puts the query first, removes its earlier copy, and keeps at most five entries. For example,
     * with [b,a,c,d,e] stored, saving "a" gives [a,b,c,d,e], and saving "f" gives [f,a,b,c,d].
     */
    override fun saveLocalQueryHistory(query: String) {
        val currentList = getLocalQueryHistory()
        // The minus operator removes only the first matching element; that is enough because every
        // save keeps the list free of duplicates.
        val newList = arrayListOf(query).apply { addAll(currentList - query) }
        val listToSave = if (newList.size > 5) newList.subList(0, 5) else newList
        val jsonArray = JSONArray(listToSave)
        preferences.edit().putString(PREFS_SEARCH_HISTORY, jsonArray.toString()).apply()
    }

    override fun getLocalQueryHistory(): ArrayList<String> {
        val searchHistory = arrayListOf<String>()
        // Missing history parses as an empty JSON array, so the loop adds nothing.
        val jsonArray = JSONArray(preferences.getString(PREFS_SEARCH_HISTORY, "[]") ?: "[]")
        (0 until jsonArray.length()).forEach {
            searchHistory.add(jsonArray.getString(it))
        }
        return searchHistory
    }

    override fun clearLocalQueryHistory() {
        preferences.edit().remove(PREFS_SEARCH_HISTORY).apply()
    }

    /**
     * Null clears the stored order id; otherwise the id replaces any earlier one.
     */
    override fun saveDeliveredInDetailsOrderId(id: String?) {
        if (id == null) {
            preferences.edit().remove(PREF_ORDER_DELIVERED_IN_DETAILS).commit()
        } else {
            preferences.edit().putString(PREF_ORDER_DELIVERED_IN_DETAILS, id).commit()
        }
    }

    override fun getDeliveredInDetailsOrderId(): String? {
        return preferences.getString(PREF_ORDER_DELIVERED_IN_DETAILS, null)
    }

    override fun saveCancelledInDetailsOrderId(id: String?) {
        if (id == null) {
            preferences.edit().remove(PREF_ORDER_CANCELLED_IN_DETAILS).commit()
        } else {
            preferences.edit().putString(PREF_ORDER_CANCELLED_IN_DETAILS, id).commit()
        }
    }

    override fun getCancelledInDetailsOrderId(): String? {
        return preferences.getString(PREF_ORDER_CANCELLED_IN_DETAILS, null)
    }

    /**
     * The id and its boolean flag are written or removed together in one commit, so the two keys
     * stay paired.
     */
    override fun saveChangedInDetailsFavoritesId(value: Pair<String, Boolean>?) {
        if (value == null) {
            preferences
                .edit()
                .remove(PREF_FAVORITE_CHANGED_IN_DETAILS_ID)
                .remove(PREF_FAVORITE_CHANGED_IN_DETAILS_VALUE)
                .commit()
        } else {
            preferences
                .edit()
                .putString(PREF_FAVORITE_CHANGED_IN_DETAILS_ID, value.first)
                .putBoolean(PREF_FAVORITE_CHANGED_IN_DETAILS_VALUE, value.second)
                .commit()
        }
    }

    override fun saveChangedInDetailsWaitListId(value: Pair<String, Boolean>?) {
        if (value == null) {
            preferences
                .edit()
                .remove(PREF_WAITLIST_CHANGED_IN_DETAILS_ID)
                .remove(PREF_WAITLIST_CHANGED_IN_DETAILS_VALUE)
                .commit()
        } else {
            preferences
                .edit()
                .putString(PREF_WAITLIST_CHANGED_IN_DETAILS_ID, value.first)
                .putBoolean(PREF_WAITLIST_CHANGED_IN_DETAILS_VALUE, value.second)
                .commit()
        }
    }

    override fun getChangedInDetailsWaitListId(): Pair<String, Boolean>? {
        // getString throws ClassCastException when the key holds a non-string value. In that case
        // the id/flag pair is cleared and null is returned.
        val id = try {
            preferences.getString(PREF_WAITLIST_CHANGED_IN_DETAILS_ID, null)
        } catch (ex: ClassCastException) {
            saveChangedInDetailsWaitListId(null)
            null
        }
        // The flag defaults to false, but it is only returned when an id exists.
        val changed = preferences.getBoolean(PREF_WAITLIST_CHANGED_IN_DETAILS_VALUE, false)
        return id?.let { it to changed }
    }

    override fun getChangedInDetailsFavoritesId(): Pair<String, Boolean>? {
        // Same recovery as the wait-list getter: a non-string value under the id key clears both
        // keys and yields null.
        val id = try {
            preferences.getString(PREF_FAVORITE_CHANGED_IN_DETAILS_ID, null)
        } catch (ex: ClassCastException) {
            saveChangedInDetailsFavoritesId(null)
            null
        }
        val changed = preferences.getBoolean(PREF_FAVORITE_CHANGED_IN_DETAILS_VALUE, false)
        return id?.let { it to changed }
    }

    /**
     * Removed keys fall back to their defaults: notification toggles become true again, and the
     * next getSessionGuid call creates a fresh id.
     */
    override fun onProfileDelete() {
        saveAutoDest(null)
        savePromocode(null)
        setReceiveOrderNotifications(null)
        setReceiveSalesNotifications(null)
        setContactPermissionRefused(null)
        clearUserOpenedAppStoreForRating()
        clearDayUserRatedAutoDest()
        clearLocalQueryHistory()
        clearToken()
        clearSessionGuid()
        clearFeedbackMessageDrafts()
        clearStopShowSingleProductAlert()
    }

    /**
     * Stores the raw mode id as passed in.
     */
    override fun saveSelectedNightMode(id: Int) {
        preferences.edit().putInt(PREF_SELECTED_NIGHT_MODE, id).apply()
    }

    override fun getSelectedNightMode(): Int {
        // Devices on API level 28 (P) or lower default to MODE_NIGHT_AUTO_BATTERY; newer devices
        // default to MODE_NIGHT_FOLLOW_SYSTEM. Once a mode is saved, it always wins over this
        // default.
        val defaultNightMode = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        } else {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        return preferences.getInt(
            PREF_SELECTED_NIGHT_MODE,
            defaultNightMode
        )
    }

    override fun saveUserOpenedAppStoreForRating() {
        preferences.edit().putBoolean(PREFS_OPENED_APP_STORE_RATING, true).commit()
    }

    fun clearUserOpenedAppStoreForRating() {
        preferences.edit().remove(PREFS_OPENED_APP_STORE_RATING).commit()
    }

    /**
     * isNeedRatingApp checks this flag, so once it is set the rating prompt is never requested
     * again until the flag is cleared.
     */
    override fun isUserOpenedAppStoreForRating(): Boolean {
        return preferences.getBoolean(PREFS_OPENED_APP_STORE_RATING, false)
    }

    override fun saveDayUserRatedAutoDest() {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        preferences.edit().putInt(PREFS_AUTO_DEST_RATED_DAY, dayOfYear).commit()
    }

    fun clearDayUserRatedAutoDest() {
        preferences.edit().remove(PREFS_AUTO_DEST_RATED_DAY).commit()
    }

    /**
     * False only on the same day of year as the stored rating day. The default of 0 never equals a
     * real day, so the result is true until a day is saved. A day matching the same date a year
     * later also gives false.
     */
    override fun isDayToRateAutoDest(): Boolean {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val dayUserRatedAutoDest = preferences.getInt(PREFS_AUTO_DEST_RATED_DAY, 0)
        return dayUserRatedAutoDest != dayOfYear
    }

    /**
     * True only if the store was never opened for rating and either no request day is stored or
     * DAYS_IN_WEEK days have passed. For example, stored 100 with today 106 gives false and today
     * 107 gives true. With stored 362 and today 4 the result is false, because 7 <= 4 fails.
     */
    override fun isNeedRatingApp(): Boolean {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) // от 1 до 366
        val dayUserRequestedAppRate = preferences.getInt(PREFS_APP_RATE_REQUEST_DAY, 0)
        return !isUserOpenedAppStoreForRating() &&
            (dayUserRequestedAppRate == 0 ||
            dayOfYear - dayUserRequestedAppRate >= DAYS_IN_WEEK ||
            (DAYS_IN_WEEK <= dayOfYear && dayUserRequestedAppRate > dayOfYear))
    }

    /**
     * Records the request day that isNeedRatingApp measures its seven-day gap from.
     */
    override fun saveDayUserAskedForAppRating() {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) // от 1 до 366
        preferences.edit().putInt(PREFS_APP_RATE_REQUEST_DAY, dayOfYear).commit()
    }

    override fun saveToken(token: String) {
        preferences.edit().putString(PREFS_AUTH_TOKEN, token).commit()
    }

    /**
     * Private, so the stored auth token is only removed through onProfileDelete.
     */
    private fun clearToken() {
        preferences.edit().remove(PREFS_AUTH_TOKEN).apply()
    }

    override fun getToken(): String? {
        return preferences.getString(PREFS_AUTH_TOKEN, null)
    }

    /**
     * Creates, stores and returns a random UUID on first access, so this getter never returns null
     * and gives the same id until clearSessionGuid.
     */
    override fun getSessionGuid(): String {
        return preferences.getString(PREFS_SESSION_GUID, null) ?: createSessionGuid()
    }

    override fun clearSessionGuid() {
        preferences.edit().remove(PREFS_SESSION_GUID).apply()
    }

    /**
     * apply() puts the id in memory at once, so the next getSessionGuid call returns it instead of
     * creating another one.
     */
    private fun createSessionGuid(): String {
        val newGuid = UUID.randomUUID().toString()
        preferences.edit().putString(PREFS_SESSION_GUID, newGuid).apply()
        return newGuid
    }

    override fun saveBrandsSorting(isAlphabetSorting: Boolean) {
        preferences.edit().putBoolean(PREFS_BRANDS_SORTING, isAlphabetSorting).commit()
    }

    override fun isBrandsSortingByAlphabet(): Boolean {
        return preferences.getBoolean(PREFS_BRANDS_SORTING, false)
    }

    /**
     * Stores wall-clock milliseconds, which isTimeToRequestBrandsUpdate compares against the
     * current time.
     */
    override fun saveBrandsUpdated() {
        preferences.edit().putLong(PREFS_BRANDS_UPDATED_MILLS, Date().time).commit()
    }

    /**
     * With nothing stored, lastUpdate is 0, so the first check is always true. Moving the device
     * clock back can keep this false for longer.
     */
    override fun isTimeToRequestBrandsUpdate(): Boolean {
        val lastUpdate = preferences.getLong(PREFS_BRANDS_UPDATED_MILLS, 0)
        val now = Date().time
        // one week in milliseconds
        return lastUpdate + 604800000 < now
    }

    override fun setUserPrefHash(userHash: Int) {
        preferences.edit().putInt(PREFS_USER_PREFERENCES_HASH, userHash).commit()
    }

    /**
     * 0 is returned when no hash has been stored.
     */
    override fun getUserPrefHash(): Int {
        return preferences.getInt(PREFS_USER_PREFERENCES_HASH, 0)
    }

    /**
     * PublishSubject delivers only to current subscribers, so an observer that subscribes after a
     * token change does not receive that earlier event.
     */
    private val firebaseTokenChanges = io.reactivex.subjects.PublishSubject.create<Unit>()

    override fun observeFirebaseTokenChanges(): io.reactivex.Observable<Unit> = firebaseTokenChanges

    /**
     * A missing token is returned as an empty string, never null.
     */
    override fun getFirebaseToken(): String = preferences.getString(PREFS_FIREBASE_TOKEN, null).orEmpty()

    /**
     * The token is written first so that observers notified by onNext read the new value from
     * getFirebaseToken; an event is emitted even when the token did not change.
     */
    override fun setFirebaseToken(token: String) {
        preferences.edit().putString(PREFS_FIREBASE_TOKEN, token).apply()
        firebaseTokenChanges.onNext(Unit)
    }

    /** The notification service's auth token, null until it is stored. */
    override fun getNotifyAuthToken(): String? = preferences.getString(PREFS_NOTIFY_AUTH_TOKEN, null)

    override fun setNotifyAuthToken(token: String) {
        preferences.edit().putString(PREFS_NOTIFY_AUTH_TOKEN, token).apply()
    }

    /** Feedback dialogs the user closed, kept by id. */
    override fun saveDialogClosed(dialogId: String) {
        // Copies the stored set before adding the id, because the returned set should not be
        // changed in place; the new set is then written with the added id.
        val closed = HashSet(preferences.getStringSet(PREFS_CLOSED_DIALOGS, emptySet()) ?: emptySet())
        preferences.edit().putStringSet(PREFS_CLOSED_DIALOGS, closed + dialogId).apply()
    }

    /**
     * False when no set is stored or the id is not in it, including a null id.
     */
    override fun isDialogClosed(dialogId: String?): Boolean =
        preferences.getStringSet(PREFS_CLOSED_DIALOGS, emptySet())?.contains(dialogId) == true

    /**
     * Key names are the on-disk identifiers of existing saved data; renaming one leaves the old
     * value unreachable.
     */
    companion object {
        const val RENREVIA_PREFS = "renrevia_prefs"
        const val PREFS_FIREBASE_TOKEN = "prefs_firebase_token"
        const val PREFS_NOTIFY_AUTH_TOKEN = "prefs_notify_auth_token"
        const val PREFS_CLOSED_DIALOGS = "prefs_closed_dialogs"
        const val PREF_ONBOADRING_SEEN = "pref_onboadring_seen"
        const val PREF_EDRUG_ONBOADRING_SEEN = "pref_edrug_onboadring_seen"
        const val PREF_BANNERS_SHOWN = "pref_banners_shown"
        const val PREF_DAY_CART_ANNOUNCEMENTS_SHOWN = "pref_day_cart_announcements_shown"
        const val PREF_ORDER_DELIVERED_IN_DETAILS = "pref_order_delivered_in_details"
        const val PREF_ORDER_CANCELLED_IN_DETAILS = "pref_order_cancelled_in_details"
        const val PREF_FAVORITE_CHANGED_IN_DETAILS_ID = "pref_favorite_changed_in_details_id"
        const val PREF_FAVORITE_CHANGED_IN_DETAILS_VALUE = "pref_favorite_changed_in_details_value"
        const val PREF_WAITLIST_CHANGED_IN_DETAILS_ID = "pref_waitlist_changed_in_details_id"
        const val PREF_WAITLIST_CHANGED_IN_DETAILS_VALUE = "pref_waitlist_changed_in_details_value"
        const val PREF_SELECTED_NIGHT_MODE = "pref_selected_night_mode"
        const val PREFS_SELECTED_AUTO_DEST = "prefs_selected_auto_dest"
        const val PREFS_SELECTED_PHARMACY = "prefs_selected_pharmacy"
        const val PREFS_SELECTED_FILIAL = "prefs_selected_filial"
        const val PREFS_SEARCH_HISTORY = "prefs_search_history"
        const val PREFS_RECEIVE_ORDER_NOTIFICATION = "prefs_receive_order_notification"
        const val PREFS_RECEIVE_SALES_NOTIFICATION = "prefs_receive_sales_notification"
        const val PREFS_OPENED_APP_STORE_RATING = "prefs_opened_google_play_rating"
        const val PREFS_AUTO_DEST_RATED_DAY = "prefs_auto_dest_rated_day"
        const val PREFS_APP_RATE_REQUEST_DAY = "prefs_app_rate_request_day"
        const val PREFS_AUTH_TOKEN = "prefs_auth_token"
        const val PREFS_SESSION_GUID = "prefs_session_guid"
        const val PREFS_BRANDS_SORTING = "prefs_brands_sorting"
        const val PREFS_BRANDS_UPDATED_MILLS = "prefs_brands_updated_mills"
        const val PREFS_USER_HAS_ORDERS = "prefs_user_has_orders"
        const val PREFS_FEEDBACK_MESSAGE_DRAFTS = "prefs_feedback_message_drafts"
        const val PREFS_SHOW_SINGLE_SEARCH_RESULT_ALERT = "prefs_show_single_search_result_alert"
        const val PREFS_INVITE_PERFORMED = "prefs_invite_performed"
        const val PREFS_SHARE_FRIEND_CHOSEN = "prefs_share_friend_chosen"
        const val PREFS_USER_PREFERENCES_HASH = "prefs_user_preferences_hash"

        /**
         * Minimum gap in days between app-rating requests, used by isNeedRatingApp.
         */
        const val DAYS_IN_WEEK = 7
        /**
         * Minimum gap in days between cart announcements, used by isDayToShowCartAnnouncement.
         */
        const val CART_ANNOUNCEMENTS_DELAY_DAYS = 3
    }
}
