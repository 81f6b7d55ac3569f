/*
 * Gathers the use-case definitions into one Koin module. Each is registered as a factory, so every
 * request builds a new use case and resolves its dependencies at that moment.
 */
package ru.renrevia.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase

/**
 * Resolution is lazy, so the order of these lines does not matter. A type's binding only has to
 * exist when it is requested.
 */
val useCaseModule: Module = module {
    // Each factory object implements Function2<Scope, ParametersHolder, T>, which is
    // interchangeable with Koin's Scope.(ParametersHolder) -> T definition type, so it is passed
    // directly as the definition.
    factory(definition = SendSwipedStatusInNotifierUseCaseFactory())
    factory(definition = SendReadStatusInNotifierUseCaseFactory())
    factory(definition = SendDeliveredStatusInNotifierUseCaseFactory())
    factory(definition = DeletePushTokenInNotifierUseCaseFactory())
    factory(definition = UpdatePushTokenInNotifierUseCaseFactory())
    factory(definition = StartSessionUseCaseFactory())
    factory(definition = GetMayBeInterestingUseCaseFactory())
    factory(definition = LogOutUseCaseFactory())
    factory(definition = DeleteUserUseCaseFactory())
    factory(definition = AddProductToCartUseCaseFactory())
    factory(definition = DeleteProductFromCartUseCaseFactory())
    factory(definition = AddSharedProductsToCartUseCaseFactory())
    factory(definition = DeferProductUseCaseFactory())
    factory(definition = GetCartUseCaseFactory())
    factory(definition = GetActiveQuestionnaireFactory())
    factory(definition = ConfirmChangePhoneUseCaseFactory())
    factory(definition = SendPasswordUseCaseFactory())
    factory(definition = LoadUserPreferencesUseCaseFactory())
    factory(definition = SubscribeProductUseCaseFactory())
    factory(definition = UnsubscribeProductUseCaseFactory())
    factory(definition = AddProductToFavoriteUseCaseFactory())
    factory(definition = DeleteProductFromFavoriteUseCaseFactory())
    factory(definition = SendShowAdvMediaAnalyticsUseCaseFactory())
    factory(definition = SyncChannelSubscriptionsUseCaseFactory())
    // This definition is an inline lambda instead. Its two get() calls are typed by
    // GetSettingsUseCase's constructor parameters, in order.
    factory { GetSettingsUseCase(get(), get()) }
}
