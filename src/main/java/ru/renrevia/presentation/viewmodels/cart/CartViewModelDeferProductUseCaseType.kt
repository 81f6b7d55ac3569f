/*
 * Captures UseCase<DeferProductParams, Result<CartResponse>> as a Kodein TypeReference; the
 * generic subclass keeps the parameterized type readable at runtime for injection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeferProductParams

class CartViewModelDeferProductUseCaseType :
	TypeReference<UseCase<DeferProductParams, Result<CartResponse>>>()
