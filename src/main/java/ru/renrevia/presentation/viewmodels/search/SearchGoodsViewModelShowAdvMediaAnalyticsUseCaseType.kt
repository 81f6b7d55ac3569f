/*
 * Captures the full generic type UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> as a Kodein
 * type token, keeping both type arguments that erasure would drop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import kotlin.Result
import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class SearchGoodsViewModelShowAdvMediaAnalyticsUseCaseType :
    TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
