package ru.renrevia.androidApp.di

import org.koin.core.module.Module
import org.koin.dsl.module

val NotificationModule: Module = module {

    // One shared OrderNotifications instance, built from two dependencies Koin resolves by type.
    single <IOrderNotifications> { OrderNotifications(get(), get()) }
}
