/*
 * Kodein type token for the use case taking SettingsParams and returning
 * Result<KtorSettingsResponse>; subclassing keeps both generic arguments at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams

class MainDiscountsSettingsUseCaseType :
    TypeReference<UseCase<SettingsParams, Result<KtorSettingsResponse>>>()
