/*
 * Registers the settings feature's Koin bindings. The data source and both repositories are
 * singletons, so the settings cached inside SettingsRepository are shared by every consumer. The
 * use case gets a new instance on each injection.
 */
package ru.renrevia.feature.settings.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.renrevia.feature.settings.data.datasource.SettingsDataSource
import ru.renrevia.feature.settings.data.repository.SettingsRepository
import ru.renrevia.feature.settings.data.repository.SubscriptionsRepository
import ru.renrevia.feature.settings.domain.repository.ISettingsRepository
import ru.renrevia.feature.settings.domain.repository.ISubscriptionsRepository
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase

internal val settingsDiModule: Module = module {
    singleOf(::SettingsDataSource)

    // Bound under its interface as well as its own class. Injecting either type yields the same
    // single instance.
    singleOf(::SettingsRepository) { bind<ISettingsRepository>() }


    factoryOf(::GetSettingsUseCase)

    singleOf(::SubscriptionsRepository) { bind<ISubscriptionsRepository>() }
}
