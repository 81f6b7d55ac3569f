/*
 * Declares a Kodein type token for a use case that takes AddProductToFavoriteParams and returns
 * Result<Boolean>, so its generic arguments stay available to injection lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import kotlin.Result

import org.kodein.type.TypeReference

import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

class AddProductToFavoriteUseCaseReference  : TypeReference<UseCase<AddProductToFavoriteParams, Result<Boolean>>>()
