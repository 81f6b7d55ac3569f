package ru.renrevia.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.renrevia.database.DbDriverFactory

val databaseModule = module {
    // One shared instance, created on its first request and reused afterwards.
    single {
        DbDriverFactory(androidContext())
    }
    single { get<DbDriverFactory>().createDatabase() }
}
