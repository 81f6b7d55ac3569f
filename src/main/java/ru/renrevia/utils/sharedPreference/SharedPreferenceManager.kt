/*
 * Reads and writes the older screens' values in the private preferences file renrevia_g2_prefs,
 * one key per value, with a default chosen by each getter. Missing strings read as "" where
 * orEmpty is used and as null elsewhere; missing flags read as false, except sale notifications.
 * Every write goes through apply, so reads see the value at once and it reaches disk in the
 * background. The three url getters read only BuildKonfig and ignore the stored tech flag. Some
 * values have both a property and a function, and JvmName gives the function its own JVM name.
 */
package ru.renrevia.utils.sharedPreference

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import ru.renrevia.BuildKonfig
import ru.renrevia.domain.core.models.WidgetModel

/**
 * The older screens' stored settings and session values, in the app's preferences file. The
 * backend addresses are the app's settings (BuildKonfig).
 */
class SharedPreferenceManager(context: Context) {

    /**
     * Context caches SharedPreferences by file name, so separate managers in one process share the
     * same values.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getBaseUrl(): String = BuildKonfig.baseUrl

    fun getBaseNotifierUrl(): String = BuildKonfig.fcmBaseUrl

    fun getBaseAnalyticUrl(): String = BuildKonfig.metricsUrl

    /**
     * A stored flag wins; BuildKonfig.isTech is the answer only until setUrlTechOrRelease writes
     * one.
     */
    fun getIsUrlTech(): Boolean = preferences.getBoolean(URL_TECH, BuildKonfig.isTech)

    val isUrlTech: Boolean get() = getIsUrlTech()

    fun setUrlTechOrRelease(isTech: Boolean) = preferences.edit().putBoolean(URL_TECH, isTech).apply()

    fun getSessionId(): String = preferences.getString(SESSION_ID, null).orEmpty()

    fun getToken(): String = preferences.getString(TOKEN, null).orEmpty()

    /**
     * Saving null removes the key, as SharedPreferences does for a null string, so getToken then
     * returns "".
     */
    fun saveToken(token: String?) = preferences.edit().putString(TOKEN, token).apply()

    fun clearToken() = preferences.edit().remove(TOKEN).apply()

    fun getTst(): String = preferences.getString(TST, null).orEmpty()

    fun getActualExp(): String = preferences.getString(ACTUAL_EXP, null).orEmpty()

    val isUserLoggedIn: Boolean get() = preferences.getBoolean(USER_LOGGED_IN, false)

    /**
     * The property getter already compiles to isUserLoggedIn() on the JVM; without this rename the
     * two would clash.
     */
    @JvmName("isUserLoggedInNow")
    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    fun setUserLoggedInFlag(loggedIn: Boolean) = preferences.edit().putBoolean(USER_LOGGED_IN, loggedIn).apply()

    val cityId: String? get() = preferences.getString(CITY_ID, null)

    /**
     * The property's getter compiles to getCityId(), so this function needs its own JVM name to
     * avoid the same clash.
     */
    @JvmName("getCityIdNow")
    fun getCityId(): String? = cityId

    fun saveCityId(cityId: String?) = preferences.edit().putString(CITY_ID, cityId).apply()

    fun saveAutoDestId(autoDestId: String?) = preferences.edit().putString(AUTO_DEST_ID, autoDestId).apply()

    fun clearAutoDestId() = preferences.edit().remove(AUTO_DEST_ID).apply()

    fun getSavedAutoDestId(): String? = preferences.getString(AUTO_DEST_ID, null)

    /**
     * 0 means no hash is stored and cannot be told apart from a stored hash that is 0.
     */
    fun getUserPrefHash(): Int = preferences.getInt(USER_PREF_HASH, 0)

    fun setUserPrefHash(hash: Int) = preferences.edit().putInt(USER_PREF_HASH, hash).apply()

    fun saveWidgetValues(model: WidgetModel?) =
        preferences.edit().putString(WIDGET_MODEL, model?.let { Json.encodeToString(WidgetModel.serializer(), it) }).apply()

    val widgetModel: WidgetModel?
        get() = preferences.getString(WIDGET_MODEL, null)?.let { Json.decodeFromString(WidgetModel.serializer(), it) }

    fun clearDayUserRatedAutoDest() = preferences.edit().remove(DAY_USER_RATED_AUTO_DEST).apply()

    fun clearFeedbackMessageDrafts() = preferences.edit().remove(FEEDBACK_MESSAGE_DRAFTS).apply()

    fun clearStopShowSingleProductAlert() = preferences.edit().remove(STOP_SHOW_SINGLE_PRODUCT_ALERT).apply()

    /** Whether sale notifications are wanted; on until the user turns them off. */
    var isReceiveSalesNotifications: Boolean
        get() = preferences.getBoolean(RECEIVE_SALES_NOTIFICATIONS, true)
        set(value) = preferences.edit().putBoolean(RECEIVE_SALES_NOTIFICATIONS, value).apply()

    /** Whether the contacts permission prompt was answered (allowed or refused). */
    val isGetContactPermission: Boolean get() = preferences.getBoolean(GET_CONTACT_PERMISSION, false)

    /**
     * Only ever sets true; nothing here turns it back off.
     */
    fun saveGetContactPermission() = preferences.edit().putBoolean(GET_CONTACT_PERMISSION, true).apply()

    /** The chosen night mode: 1 light, 2 dark, 3 dusk till dawn, anything else (-1) the system's. */
    fun getInterfaceMode(): Int = preferences.getInt(INTERFACE_MODE, -1)

    /**
     * Stored as given, with no range check.
     */
    fun saveInterfaceMode(modeId: Int) = preferences.edit().putInt(INTERFACE_MODE, modeId).apply()

    /** Whether the user picked an app to share the invite link with (the chooser's answer). */
    fun isShareChosen(): Boolean = preferences.getBoolean(SHARE_CHOSEN, false)

    fun setShareChosen() = preferences.edit().putBoolean(SHARE_CHOSEN, true).apply()

    /**
     * Removing the key makes isShareChosen false again, as it was before setShareChosen.
     */
    fun clearShareChosen() = preferences.edit().remove(SHARE_CHOSEN).apply()

    /** Whether an invite was sent to a contact. */
    fun isInvitePerformed(): Boolean = preferences.getBoolean(INVITE_PERFORMED, false)

    fun setInvitePerformed() = preferences.edit().putBoolean(INVITE_PERFORMED, true).apply()

    fun clearInvitePerformed() = preferences.edit().remove(INVITE_PERFORMED).apply()

    fun isOnboadingSeen(): Boolean = preferences.getBoolean(ONBOARDING_SEEN, false)

    /**
     * Renaming a key orphans the value stored under the old name on installed apps, which then
     * read the default.
     */
    private companion object {
        const val PREFS = "renrevia_g2_prefs"
        const val URL_TECH = "url_tech"
        const val SESSION_ID = "session_id"
        const val TOKEN = "token"
        const val TST = "tst"
        const val ACTUAL_EXP = "actual_exp"
        const val USER_LOGGED_IN = "user_logged_in"
        const val CITY_ID = "city_id"
        const val AUTO_DEST_ID = "auto_dest_id"
        const val USER_PREF_HASH = "user_pref_hash"
        const val WIDGET_MODEL = "widget_model"
        const val RECEIVE_SALES_NOTIFICATIONS = "receive_sales_notifications"
        const val DAY_USER_RATED_AUTO_DEST = "day_user_rated_auto_dest"
        const val FEEDBACK_MESSAGE_DRAFTS = "feedback_message_drafts"
        const val STOP_SHOW_SINGLE_PRODUCT_ALERT = "stop_show_single_product_alert"
        const val GET_CONTACT_PERMISSION = "get_contact_permission"
        const val INTERFACE_MODE = "interface_mode"
        const val SHARE_CHOSEN = "share_chosen"
        const val INVITE_PERFORMED = "invite_performed"
        const val ONBOARDING_SEEN = "onboarding_seen"
    }
}
