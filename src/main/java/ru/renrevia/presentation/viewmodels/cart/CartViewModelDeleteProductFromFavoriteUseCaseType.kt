/*
 * Captures UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> as a Kodein TypeReference,
 * keeping the favourite-removal use case distinct from other UseCase bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

class CartViewModelDeleteProductFromFavoriteUseCaseType :
	TypeReference<UseCase<DeleteProductFromFavoriteParams, Result<Boolean>>>()
