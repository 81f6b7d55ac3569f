/*
 * Holds UseCase<DeleteProductFromCartParams, Result<CartResponse>> in a Kodein TypeReference
 * subclass, so both generic arguments survive erasure and the exact type can be looked up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams

class ProductCardViewModelDeleteProductFromCartUseCaseTypeRef : TypeReference<UseCase<DeleteProductFromCartParams, Result<CartResponse>>>() {
}
