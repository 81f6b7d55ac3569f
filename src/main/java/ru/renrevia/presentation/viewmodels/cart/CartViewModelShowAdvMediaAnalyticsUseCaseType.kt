/*
 * Captures UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> as a Kodein TypeReference; the use
 * case returns no data and reports only success or failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class CartViewModelShowAdvMediaAnalyticsUseCaseType :
	TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
