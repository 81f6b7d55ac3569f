/*
 * Holds UseCase<SubscribeProductParams, Result<Boolean>> in a Kodein TypeReference subclass, so
 * the generic subscription use-case type survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

class ProductCardViewModelSubscribeProductUseCaseTypeRef : TypeReference<UseCase<SubscribeProductParams, Result<Boolean>>>() {}
