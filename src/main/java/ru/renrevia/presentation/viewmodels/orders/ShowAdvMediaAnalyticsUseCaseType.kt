/*
 * Subclasses the Kodein TypeReference so the generic UseCase<ShowAdvMediaAnalyticsParams,
 * Result<Unit>> type keeps its type arguments for dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import kotlin.Result
import kotlin.Unit

import org.kodein.type.TypeReference

import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class ShowAdvMediaAnalyticsUseCaseType :
    TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
