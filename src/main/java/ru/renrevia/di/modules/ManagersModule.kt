package ru.renrevia.di.modules

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.renrevia.utils.services.IMayBeInterestingService

internal val managersModule = module {
    // Each factory is itself the definition function (Scope, ParametersHolder) -> T. Each single
    // is built on its first get.
    single(definition = DialogOrchestrationServiceFactory())
    single(definition = QuestionnaireCheckServiceFactory())
    single(definition = GenderBirthdayBeggarServiceFactory())
    single(definition = MayBeInterestingServiceFactory()) bind IMayBeInterestingService::class
    single(definition = IntentHandlerFactory())
    single(definition = PushTokenProviderFactory())
}
