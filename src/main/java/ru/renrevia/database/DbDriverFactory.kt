/*
 * Builds the SQLDelight AppDatabase over an Android SQLite driver and supplies the column adapters
 * that the generated entity classes require.
 */
package ru.renrevia.database

import android.content.Context
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import cache.AndroidSqliteDriver
import cache.AppDatabase
import cache.AutoDestPreferencesEntity
import cache.CityPreferencesEntity
import cache.UserGoodsPreferencesEntity
import cache.UserPreferencesEntity

/**
 * Opens the app's database file (created or migrated to the schema's version). databaseModule
 * registers it as a single.
 */
class DbDriverFactory(private val context: Context) {
    /**
     * Lets Int properties use SQLite INTEGER columns, which SQLDelight reads as Long; decode
     * narrows the value with toInt.
     */
    private val intAdapter = object : ColumnAdapter<Int, Long> {
        override fun decode(databaseValue: Long) = databaseValue.toInt()
        override fun encode(value: Int) = value.toLong()
    }

    /**
     * Each call creates a new driver and database; the adapters are positional, in the order of
     * the generated constructor; EnumColumnAdapter stores each enum by its name.
     */
    fun createDatabase(): AppDatabase = AppDatabase(
        AndroidSqliteDriver(AppDatabase.Schema, context, "renrevia.db"),
        AutoDestPreferencesEntity.Adapter(intAdapter, intAdapter),
        CityPreferencesEntity.Adapter(intAdapter),
        UserGoodsPreferencesEntity.Adapter(EnumColumnAdapter()),
        UserPreferencesEntity.Adapter(EnumColumnAdapter()),
    )
}
