/*
 * Declares one suspend call that fetches mobile app settings as a ResultOf.
 */
package ru.renrevia.data.core.api.settings

import ru.renrevia.data.core.model.settings.KtorMobileAppSettingsModel
import ru.renrevia.ktor.ResultOf

interface ISettingsApi {

    suspend fun getMobileAppSettings(): ResultOf<KtorMobileAppSettingsModel>

}
