/*
 * Wraps UseCase<SubscribeProductParams, Result<Boolean>> in a Kodein TypeReference subclass, so
 * its full generic type can be looked up at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

class SubscribeProductUseCaseType : TypeReference<UseCase<SubscribeProductParams, Result<Boolean>>>()
