package ru.renrevia.feature.core.domain.usecase

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.datasource.NotifierDataSource
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.services.IGenderBirthdayBeggarService

/**
 * UseCase для выхода из учетной записи пользователя.
 *
 * ## Бизнес-логика
 *
 * Выполняет полную очистку данных пользователя:
 * - Удаляет токен push-уведомлений с сервера уведомлений
 * - Очищает локальные настройки и токены
 * - Сбрасывает пользовательские предпочтения
 * - Оповещает другие части приложения об изменении состояния авторизации
 *
 * ## Последовательность действий
 *
 * 1. **Удаление токена:** Отправляет запрос на удаление токена push-уведомлений
 *    с сервера Notifier через [NotifierDataSource] (пустая строка, если токена нет).
 *
 * 2. **Очистка DataStore:**
 *    - Удаляет auth_token
 *    - Удаляет настройку отображения единственного результата поиска
 *    - Удаляет дату последней оценки назначения
 *    - Удаляет хэш пользовательских предпочтений
 *
 * 3. **Очистка предпочтений:** Удаляет пользовательские предпочтения через [UserPreferencesDataSource].
 *
 * 4. **Оповещение UI:** Отправляет [GlobalEvent.UpdateBottomMenu] для обновления
 *    нижнего меню и отображения состояния логаута.
 *
 * @param notifierDataSource Источник данных для работы с сервером уведомлений
 * @param pushTokenProvider Провайдер для получения токена push-уведомлений
 * @param userPreferencesDataSource Источник данных пользовательских предпочтений
 * @param appDataStore Хранилище настроек приложения
 * @param genderBirthdayBeggarService Сервис напоминания о заполнении профиля
 */
class LogOutUseCase(
    private val notifierDataSource: NotifierDataSource,
    private val pushTokenProvider: IPushTokenProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val appDataStore: IAppDataStore,
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService,
) : UseCase<Unit, Unit> {

    /**
     * Token deletion runs first, while auth_token is still stored; if it throws, the local cleanup
     * never runs.
     */
    override suspend operator fun invoke(params: Unit) {
        deletePushToken()
        logOut()
    }

    private suspend fun deletePushToken() {
        // A null token is sent as an empty string, so the request is made even without a token;
        // its result is not checked.
        val token = pushTokenProvider.fetchToken()
        notifierDataSource
            .deleteToken(KtorDeleteUserTokenRequest(token = token.orEmpty()))
    }

    /**
     * Логаут
     */
    suspend fun logOut() {
        // Key names must match those used when the values were written; a different name leaves
        // the stored entry in place.
        appDataStore.removeValue(stringPreferencesKey("auth_token"))
        appDataStore.removeValue(booleanPreferencesKey("prefs_show_single_search_result_alert"))
        appDataStore.removeValue(intPreferencesKey("prefs_auto_dest_rated_day"))
        appDataStore.removeValue(intPreferencesKey("prefs_user_preferences_hash"))

        userPreferencesDataSource.deleteUserPreferences()

        // Sent only after the store and user preferences are cleared; the profile reminder timer
        // is cancelled last.
        EventBus.send(GlobalEvent.UpdateBottomMenu)
        genderBirthdayBeggarService.cancelTimer()
    }
}
