package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

/**
 * Kodein type token that keeps the full generic UseCase type for this binding.
 */
class AddProductToCartUseCaseType : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
