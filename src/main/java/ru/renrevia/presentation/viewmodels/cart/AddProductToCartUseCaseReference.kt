package ru.renrevia.presentation.viewmodels.cart

import kotlin.Result

import org.kodein.type.TypeReference

import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

/**
 * Subclassing preserves the full generic use case type through erasure.
 */
class AddProductToCartUseCaseReference : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
