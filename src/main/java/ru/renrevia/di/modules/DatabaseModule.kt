/*
 * Registers storage singletons: the database factory, the AppDatabase it creates, and the
 * preferences-backed IAppDataStore, all built from the Android context.
 */
package ru.renrevia.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.renrevia.feature.core.data.datasource.AppDataStore
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.datasource.dataStorePreferences
import ru.renrevia.database.DbDriverFactory

val databaseModule = module {
    single {
        DbDriverFactory(androidContext())
    }
    // Created on first request and then kept, so createDatabase runs once per Koin application.
    single { get<DbDriverFactory>().createDatabase() }
    single<IAppDataStore> { AppDataStore(dataStorePreferences(androidContext())) }
}
