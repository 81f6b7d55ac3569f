/*
 * Groups nine modules so that loading coreModule loads all of their definitions; lookups across
 * modules resolve lazily when requested.
 */
package ru.renrevia.di.modules

import org.koin.dsl.module
import ru.renrevia.feature.settings.di.settingsDiModule

/**
 * Combines the application's DI modules.
 */
internal val coreModule = module {

    includes(
        managersModule,
        repositoryModule,
        datasourceModule,
        databaseModule,
        ktorModule,
        useCaseModule,
        settingsDiModule,
        viewModelModule,
        analyticsModule,
    )
}
