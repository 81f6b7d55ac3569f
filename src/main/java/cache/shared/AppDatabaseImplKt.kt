/*
 * Builds an AppDatabase as an AppDatabaseImpl from a driver and four column adapters, one of which
 * may be null.
 */
package cache.shared

import app.cash.sqldelight.db.SqlDriver

import cache.AppDatabase
import cache.AutoDestPreferencesEntity
import cache.CityPreferencesEntity
import cache.UserGoodsPreferencesEntity
import cache.UserPreferencesEntity

import kotlin.reflect.KClass

/**
 * Extension on the class object, called as AppDatabase::class.newInstance(...). The arguments pass
 * in the same order to the constructor.
 */
internal fun KClass<AppDatabase>.newInstance(
  driver: SqlDriver,
  autoDestPreferencesEnityAdapter: AutoDestPreferencesEntity.Adapter,
  cityPreferencesEntityAdapter: CityPreferencesEntity.Adapter,
  userGoodsPreferencesEntityAdapter: UserGoodsPreferencesEntity.Adapter,
  userPreferencesEntityAdapter: UserPreferencesEntity.Adapter?,
): AppDatabase = AppDatabaseImpl(driver, autoDestPreferencesEnityAdapter,
    cityPreferencesEntityAdapter, userGoodsPreferencesEntityAdapter,
    userPreferencesEntityAdapter)
