package ru.renrevia.domain.global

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
import org.kodein.di.instance
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.ktor.Role
import ru.renrevia.utils.extensions.decodeJwt
import ru.renrevia.utils.logger.Log

/**
 * DI must be configured before this object is first touched, because the store is resolved and all
 * three flows start eagerly during initialization; the scope is never cancelled.
 */
object GlobalDataContext {
    // kotlin.collections.LinkedHashMap
    val cache = linkedMapOf<Any, Any>()
    // DataStore (инжектим через di)
    private val dataStore: IAppDataStore = Inject.directDI.instance<IAppDataStore>()
    // Скоуп для флоу (IO + SupervisorJob (один упал, остальные продолжат))
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // isUserLoggedInFlow
    val isUserLoggedInFlow: StateFlow<Boolean> = dataStore.getFlowValue(
        key = stringPreferencesKey("auth_token"),
        default = ""
    )
        .distinctUntilChanged()
        // Извлекаем из jwt токена role и проверяем шо это именно user
        .map { authToken ->
            val message = authToken.decodeJwt()
            // A token that parseJwt cannot parse, including the empty default, yields null and
            // therefore false; any role other than User also counts as logged out.
            message?.role == Role.User
        }
        // Обработка ошибок
        .catch { e ->
            Log.write("GlobalDataContext: Error decoding JWT ${e.message}")
            // After an error the upstream ends, so this flow stays false and ignores later token
            // changes.
            emit(false) // При ошибке считаем, что пользователь не авторизован
        }
        // Кэшируем это значение
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
    // Возвращаем StateFlow Bool значение залогинен пользователь или нет.
    fun isUserLoggedIn(): Boolean {
        // Returns false until the first DataStore read arrives on IO, even for a stored user
        // token.
        return isUserLoggedInFlow.value
    }
    // InterfaceModeFlow
    val interfaceModeFlow: StateFlow<Int> = dataStore.getFlowValue(
        key = intPreferencesKey("interface_mode"),
        default = 3
    ).distinctUntilChanged().catch { e ->
        Log.write("GlobalDataContext: Error interfaceMode ${e.message}")
        // 3 is used for a missing key, before the first read, and after an error that stops
        // further updates.
        emit(3) // При ошибке возвращаем режим по умолчанию
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = 3
    )
    // AuthTokenFlow
    val authTokenFlow: StateFlow<String> = dataStore.getFlowValue(
        key = stringPreferencesKey("auth_token"),
        default = ""
    ).distinctUntilChanged().catch { e ->
        Log.write("GlobalDataContext: Error authToken ${e.message}")
        emit("") // При ошибке считаем, что пользователь не авторизован
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    /**
     * Same instance as isUserLoggedInFlow, not a separate subscription.
     */
    val loggedInFlow: StateFlow<Boolean> = isUserLoggedInFlow
}
