/*
 * Kodein type token for a use case that takes AddProductToCartParams and returns
 * Result<CartResponse>. Subclassing keeps the generic arguments and variance at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class AddProductToCartUseCaseTypeRef :
    TypeReference<UseCase<in AddProductToCartParams, out Result<CartResponse>>>()
