package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams

/**
 * Differs from the add-to-cart token only in its params type argument.
 */
class DeleteProductFromCartUseCaseTypeRef :
    TypeReference<UseCase<in DeleteProductFromCartParams, out Result<CartResponse>>>()
