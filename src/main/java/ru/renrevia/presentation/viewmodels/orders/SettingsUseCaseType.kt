/*
 * Kodein type token for UseCase<SettingsParams, Result<KtorSettingsResponse>>; subclassing
 * TypeReference keeps both type arguments that JVM erasure would drop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import kotlin.Result
import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams

class SettingsUseCaseType() :
    TypeReference<UseCase<SettingsParams, Result<KtorSettingsResponse>>>()
