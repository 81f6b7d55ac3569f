/*
 * A Kodein type token for UseCase<AddProductToCartParams, Result<CartResponse>>, keeping both
 * generic arguments at runtime so lookups can tell it apart from other UseCase types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class MainDiscountsAddToCartUseCaseType :
    TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>()
