/*
 * Implements the settings contract by passing a MainHttpClient request for the
 * Settings/MobileAppSettings path to execute, whose ResultOf goes straight back to callers.
 */
package ru.renrevia.data.core.api.settings

import ru.renrevia.data.core.model.settings.KtorMobileAppSettingsModel
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class SettingsApi : ISettingsApi {

    override suspend fun getMobileAppSettings(
    ): ResultOf<KtorMobileAppSettingsModel> = execute {
        MainHttpClient.request<KtorMobileAppSettingsModel>("Settings/MobileAppSettings")
    }


}
