/*
 * Kodein type token for UseCase<UnsubscribeProductParams, Result<Boolean>>; it differs from the
 * subscribe token only in its parameter type and keeps generics at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams

class MainDiscountsUnsubscribeUseCaseType :
    TypeReference<UseCase<UnsubscribeProductParams, Result<Boolean>>>()
