/*
 * Captures UseCase<AddProductToFavoriteParams, Result<Boolean>> as a Kodein type token, keeping
 * the type arguments that JVM erasure would otherwise drop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import kotlin.Result
import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

class AddFavoriteUseCaseType() :
    TypeReference<UseCase<AddProductToFavoriteParams, Result<Boolean>>>()
