package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

/**
 * Keeps the full generic use-case type, which erasure would otherwise drop at lookup.
 */
class ProductCardViewModelSpecialTypeRef6 : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>() {
}
