package ru.renrevia.presentation.viewmodels.cart

import kotlin.Result

import org.kodein.type.TypeReference

import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeferProductParams

/**
 * Subclassing preserves the full generic use case type through erasure.
 */
class DeferProductUseCaseReference : TypeReference<UseCase<DeferProductParams, Result<CartResponse>>>()
