/*
 * Declares the database as a Transacter that offers two query groups, both typed
 * AppDatabaseQueries, and takes its schema from AppDatabaseImpl. The invoke operator lets callers
 * write AppDatabase(driver, ...) and passes the driver and the four adapters on to newInstance.
 */
package cache

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import cache.shared.AppDatabaseImpl
import cache.shared.newInstance

/**
 * The app's local database: user preferences and received pushes.
 */
interface AppDatabase : Transacter {
    val appDatabaseQueries: AppDatabaseQueries
    /**
     * It has the same type as appDatabaseQueries, so it exposes the push statements along with all
     * the others.
     */
    val pushQueries: AppDatabaseQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = AppDatabaseImpl.Schema

        operator fun invoke(
            driver: SqlDriver,
            autoDestPreferencesEntityAdapter: AutoDestPreferencesEntity.Adapter,
            cityPreferencesEntityAdapter: CityPreferencesEntity.Adapter,
            userGoodsPreferencesEntityAdapter: UserGoodsPreferencesEntity.Adapter,
            userPreferencesEntityAdapter: UserPreferencesEntity.Adapter?,
        ): AppDatabase = AppDatabase::class.newInstance(driver, autoDestPreferencesEntityAdapter,
            cityPreferencesEntityAdapter, userGoodsPreferencesEntityAdapter, userPreferencesEntityAdapter)
    }
}
