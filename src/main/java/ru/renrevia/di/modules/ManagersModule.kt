/*
 * Registers app-wide service singletons. The six built by factory classes are each bound to their
 * interface as well as to their concrete type. The two startup dialog services share the
 * IStartupDialogService type and are told apart only by their named qualifiers.
 */
package ru.renrevia.di.modules

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.renrevia.feature.core.domain.model.IIntentHandler
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.service.IUserActivityTracker
import ru.renrevia.feature.core.domain.service.UserActivityTracker
import ru.renrevia.androidApp.buildConfig.BuildConfigInfo
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.services.IDialogOrchestrationService
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.IMayBeInterestingService
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.services.IStartupDialogService
import ru.renrevia.utils.services.PharmacyReviewBeggarService
import ru.renrevia.utils.services.ProductReviewBeggarService

internal val managersModule = module {
    // The questionnaire, birthday and may-be-interesting factories request
    // IDialogOrchestrationService, so all of them share this one instance.
    single(definition = DialogOrchestrationServiceFactory()) bind IDialogOrchestrationService::class
    single(definition = QuestionnaireCheckServiceFactory()) bind IQuestionnaireCheckService::class
    single(definition = GenderBirthdayBeggarServiceFactory()) bind IGenderBirthdayBeggarService::class
    single(definition = MayBeInterestingServiceFactory()) bind IMayBeInterestingService::class
    single(definition = IntentHandlerFactory()) bind IIntentHandler::class
    single(definition = PushTokenProviderFactory()) bind IPushTokenProvider::class
    single<IUserActivityTracker> { UserActivityTracker() }
    // Returns the BuildConfigInfo object itself; no new instance is constructed.
    single<IBuildConf> { BuildConfigInfo }
    // The two startup dialogs MainActivityViewModel offers the orchestrator.
    single<IStartupDialogService>(named(PHARMACY_REVIEW_DIALOG)) { PharmacyReviewBeggarService(get(), get(), get()) }
    // Both definitions share a type, so a lookup must pass named(...) with the matching constant
    // to pick one; each get() is resolved by the type of its constructor parameter.
    single<IStartupDialogService>(named(PRODUCT_REVIEW_DIALOG)) { ProductReviewBeggarService(get(), get(), get()) }
}

/**
 * Qualifier names; lookups should use these constants so that the strings match the definitions
 * above.
 */
internal const val PHARMACY_REVIEW_DIALOG = "pharmacyReviewDialog"
internal const val PRODUCT_REVIEW_DIALOG = "productReviewDialog"
