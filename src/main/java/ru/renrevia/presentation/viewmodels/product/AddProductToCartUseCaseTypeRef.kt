package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

/**
 * Generic token for the add-to-cart use case yielding Result<CartResponse>.
 */
class AddProductToCartUseCaseTypeRef :
    TypeReference<UseCase<in AddProductToCartParams, out Result<CartResponse>>>()
