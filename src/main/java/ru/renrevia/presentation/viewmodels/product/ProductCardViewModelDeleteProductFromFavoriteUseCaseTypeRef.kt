/*
 * Wraps the generic type UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> in a Kodein
 * TypeReference subclass, keeping both type arguments available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

class ProductCardViewModelDeleteProductFromFavoriteUseCaseTypeRef : TypeReference<UseCase<DeleteProductFromFavoriteParams, Result<Boolean>>>()
