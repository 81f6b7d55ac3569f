package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase

/**
 * Token for the cart use case that takes no input, with generics preserved.
 */
class ProductCardViewModelSpecialTypeRef8 : TypeReference<UseCase<Unit, Result<CartResponse>>>() {
}
