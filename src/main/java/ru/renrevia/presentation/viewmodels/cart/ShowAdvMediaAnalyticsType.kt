/*
 * Kodein TypeReference for the UseCase taking ShowAdvMediaAnalyticsParams and returning
 * Result<Unit>; both generic arguments stay in the token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class ShowAdvMediaAnalyticsType :
    TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
