/*
 * Registers Android-bound singletons built with the application context: the empty PlatformSDK,
 * the permissions controller, location, the notification checker, and push channel state and
 * management.
 */
package ru.renrevia.di.modules

import dev.icerock.moko.permissions.PermissionsController
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.renrevia.androidApp.feature.notification.domain.channels.ChannelStateProvider
import ru.renrevia.androidApp.feature.notification.domain.channels.PushChannelManager
import ru.renrevia.androidApp.feature.notification.domain.checker.UserNotificationChecker
import ru.renrevia.di.PlatformSDK
import ru.renrevia.feature.core.domain.channels.IChannelStateProvider
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.utils.managers.location.LocationWrapper

val platformModule = module {
    single {
        PlatformSDK()
    }
    // androidContext() throws if Koin was started without an Android context, so every definition
    // here depends on one being supplied at startup.
    single { PermissionsController(androidContext()) }
    // get() supplies the second argument, resolved by its parameter type when the wrapper is first
    // requested.
    single { LocationWrapper(androidContext(), get()) }
    single<IUserNotificationChecker> { UserNotificationChecker(androidContext()) }
    single { PushChannelManager(androidContext(), get()) }
    single<IChannelStateProvider> { ChannelStateProvider(get()) }
}
