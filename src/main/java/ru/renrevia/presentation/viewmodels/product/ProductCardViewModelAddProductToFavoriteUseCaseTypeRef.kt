/*
 * Wraps the full generic type UseCase<AddProductToFavoriteParams, Result<Boolean>> in a Kodein
 * TypeReference subclass so its type arguments survive erasure at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

class ProductCardViewModelAddProductToFavoriteUseCaseTypeRef : TypeReference<UseCase<AddProductToFavoriteParams, Result<Boolean>>>()
