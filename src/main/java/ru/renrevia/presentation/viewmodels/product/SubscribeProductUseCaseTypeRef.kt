/*
 * Kodein type token for a use case that takes SubscribeProductParams and returns Result<Boolean>.
 * The generic arguments are kept through subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

class SubscribeProductUseCaseTypeRef :
    TypeReference<UseCase<in SubscribeProductParams, out Result<Boolean>>>()
