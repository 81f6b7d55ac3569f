/*
 * Kodein type token for UseCase<SubscribeProductParams, Result<Boolean>>; its superclass keeps
 * both type arguments visible at runtime for lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

class MainDiscountsSubscribeUseCaseType :
    TypeReference<UseCase<SubscribeProductParams, Result<Boolean>>>()
