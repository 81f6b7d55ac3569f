/*
 * Subclasses the Kodein TypeReference so that the full generic type
 * UseCase<AddProductToCartParams, Result<CartResponse>>, type arguments included, can be named in
 * dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import kotlin.Result

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class AddProductToCartUseCaseType :
    TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
