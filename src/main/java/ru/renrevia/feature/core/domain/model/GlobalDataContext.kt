package ru.renrevia.feature.core.domain.model

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.ktor.Role
import ru.renrevia.utils.extensions.decodeJwt
import ru.renrevia.utils.logger.Log

/**
 * Koin resolves appDataStore when this object is first touched, so Koin must be started before
 * then.
 */
object GlobalDataContext : KoinComponent {

    val appDataStore: IAppDataStore = get()
    private val defaultInterfaceMode = 3
    /**
     * SupervisorJob keeps one flow's failure from cancelling the others; the scope is never
     * cancelled, so Eagerly collection lasts for the whole process.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // The user counts as logged in when the token's JWT payload carries the User role
    val isUserLoggedInFlow: StateFlow<Boolean> = appDataStore.getFlowValue(
        key = stringPreferencesKey("auth_token"),
        default = ""
    ).distinctUntilChanged()
        .map { token ->
            token.decodeJwt()?.role == Role.User
        }
        .catch { th ->
            Log.error("GlobalDataContext: Error decoding JWT ${th.message}")
            // catch ends the upstream, so after an error the state stays false and later token
            // changes are not seen.
            emit(false)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            false
        )

    val interfaceModeFlow = appDataStore.getFlowValue(
        key = intPreferencesKey("interface_mode"),
        default = defaultInterfaceMode
    ).distinctUntilChanged()
        .catch { th ->
            Log.error("GlobalDataContext: Error interfaceMode ${th.message}")
            emit(defaultInterfaceMode)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            defaultInterfaceMode
        )

    val authTokenFlow: StateFlow<String> = appDataStore.getFlowValue(
        key = stringPreferencesKey("auth_token"),
        default = ""
    ).distinctUntilChanged()
        .catch { th ->
            Log.error("GlobalDataContext: Error authToken ${th.message}")
            emit("")
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            ""
        )


    val loggedInState: StateFlow<Boolean> = isUserLoggedInFlow
    /** What the older screens remember for the session (e.g. a page's questionnaire was offered). */
    val cache = linkedMapOf<Any, Any>()

    /**
     * Reads the current value, which is false until the first stored token is decoded.
     */
    val isUserLoggedIn: Boolean
        get() = isUserLoggedInFlow.value

    fun isLoggedIn(): Boolean = isUserLoggedIn

    @JvmName("isUserLoggedInNow")
    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    /** Pickup points (choosing one, its history) are for a signed-in user. */
    fun isAutoDestAvailable(): Boolean = isUserLoggedIn

    /**
     * The map is a tab only for a signed-out user; once signed in its stack is dropped.
     */
    fun shouldResetMapStack(): Boolean = isUserLoggedIn
}
