/*
 * Declares a Kodein type token for a use case that takes AddProductToCartParams and returns
 * Result<CartResponse>, so injection lookups keep the full generic type despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import kotlin.Result

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class AddProductToCartUseCaseReference : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
