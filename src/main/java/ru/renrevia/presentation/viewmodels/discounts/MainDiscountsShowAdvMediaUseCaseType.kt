/*
 * Kodein type token for a use case taking ShowAdvMediaAnalyticsParams and returning Result<Unit>,
 * with its generic arguments kept at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class MainDiscountsShowAdvMediaUseCaseType :
    TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
