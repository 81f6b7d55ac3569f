package ru.renrevia.androidApp.di

import org.koin.core.module.Module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import ru.renrevia.androidApp.feature.notification.domain.notifications.MessagingDelegate

val NotificationModule: Module = module {

    // One shared OrderNotifications instance, built from two dependencies Koin resolves by type.
    single <IOrderNotifications> { OrderNotifications(get(), get()) }
    // The push service hands each message to this one delegate; its work runs on its own scope.
    single { MessagingDelegate(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
}
