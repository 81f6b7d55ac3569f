/*
 * Kodein type token for a use case that takes DeleteProductFromCartParams and returns
 * Result<CartResponse>. Its in/out projections are kept through subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams

class DeleteProductFromCartUseCaseTypeRef :
    TypeReference<UseCase<in DeleteProductFromCartParams, out Result<CartResponse>>>()
