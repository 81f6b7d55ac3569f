/*
 * Wraps the generic type UseCase<AddProductToCartParams, Result<CartResponse>> in a Kodein
 * TypeReference subclass, so its type arguments can be looked up at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class AddProductToCartUseCaseType : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
