/*
 * Kodein TypeReference for the UseCase taking SubscribeProductParams and returning
 * Result<Boolean>; both generic arguments stay in the token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

class SubscribeProductType :
    TypeReference<UseCase<SubscribeProductParams, Result<Boolean>>>()
