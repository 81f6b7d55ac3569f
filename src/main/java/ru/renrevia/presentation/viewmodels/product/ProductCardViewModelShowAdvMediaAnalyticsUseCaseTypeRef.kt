/*
 * Wraps the generic type UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> in a Kodein
 * TypeReference subclass so its type arguments remain available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class ProductCardViewModelShowAdvMediaAnalyticsUseCaseTypeRef : TypeReference<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()
