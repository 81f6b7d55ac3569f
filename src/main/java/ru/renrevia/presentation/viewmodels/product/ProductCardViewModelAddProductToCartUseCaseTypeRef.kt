/*
 * Holds the full type UseCase<AddProductToCartParams, Result<CartResponse>> in a Kodein
 * TypeReference subclass, so its generic arguments survive erasure and the type can be looked up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams

class ProductCardViewModelAddProductToCartUseCaseTypeRef : TypeReference<UseCase<AddProductToCartParams, Result<CartResponse>>>() {
}
