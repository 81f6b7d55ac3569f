/*
 * Captures the parameterless cart-loading use case, UseCase<Unit, Result<CartResponse>>, as a
 * Kodein TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase

class CartViewModelGetCartUseCaseType : TypeReference<UseCase<Unit, Result<CartResponse>>>()
