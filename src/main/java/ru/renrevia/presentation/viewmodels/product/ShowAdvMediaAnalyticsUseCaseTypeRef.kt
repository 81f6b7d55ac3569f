/*
 * Kodein type token for a use case that takes ShowAdvMediaAnalyticsParams and returns
 * Result<Unit>. The generic arguments are kept through subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class ShowAdvMediaAnalyticsUseCaseTypeRef :
    TypeReference<UseCase<in ShowAdvMediaAnalyticsParams, out Result<Unit>>>()
