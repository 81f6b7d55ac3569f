/*
 * Supplies the app's local storage as Dagger bindings: the shared-preferences manager, one Room
 * database, the DAOs taken from that database, and a cookie jar. The module keeps the Context it
 * was constructed with. Dagger cannot create a module whose constructor takes arguments, so an
 * instance built with that Context has to be passed to the component builder. Every DAO provider
 * takes RenreviaDatabase as a parameter, so Dagger builds the database before handing out any DAO.
 * All bindings are singletons, so the database is opened once per component.
 */
package ru.renrevia.dagger

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.data.SharedPreferencesManager
import ru.renrevia.base.db.RenreviaDatabase
import ru.renrevia.base.db.MIGRATIONS_4_5
import ru.renrevia.base.db.MIGRATIONS_5_6
import ru.renrevia.base.db.MIGRATIONS_6_7
import ru.renrevia.base.db.MIGRATIONS_7_8
import ru.renrevia.base.db.MIGRATIONS_8_9
import ru.renrevia.base.db.MIGRATIONS_9_10
import ru.renrevia.base.db.MIGRATIONS_10_11
import ru.renrevia.base.db.MIGRATIONS_11_12
import ru.renrevia.base.db.MIGRATIONS_12_13
import ru.renrevia.base.db.MIGRATIONS_13_14
import ru.renrevia.base.db.MIGRATIONS_14_15
import ru.renrevia.base.db.MIGRATIONS_15_16
import ru.renrevia.base.db.MIGRATIONS_16_17
import ru.renrevia.base.db.MIGRATIONS_17_18
import ru.renrevia.base.db.MIGRATIONS_18_19
import ru.renrevia.base.db.MIGRATIONS_19_20
import ru.renrevia.base.db.MIGRATIONS_20_21
import ru.renrevia.base.db.MIGRATIONS_21_22
import ru.renrevia.base.db.MIGRATIONS_22_23
import ru.renrevia.base.db.MIGRATIONS_23_24
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.city.data.CityDAO
import ru.renrevia.filter.data.FilterStateDao
import ru.renrevia.products.data.db.ProductsDao
import ru.renrevia.screen.brandlist.data.db.BrandDAO
import ru.renrevia.screen.favorites.db.FavoritesDao
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.reminder.data.db.ReminderDao
import ru.renrevia.utils.RenreviaPersistentCookieJar

/**
 * The stored context feeds the preferences manager, the database builder and the cookie jar. If an
 * Activity were passed instead of the application context, that Activity would stay reachable for
 * as long as these singletons live.
 */
@Module
class StorageModule(private val context: Context) {

    /**
     * Binds the interface to SharedPreferencesManager, so every class that injects
     * ISharedPreferenceManager, including the repositories in RepositoryModule, shares this one
     * instance.
     */
    @Singleton
    @Provides
    fun providesSharedPreferenceManager(): ISharedPreferenceManager {
        return SharedPreferencesManager(context)
    }

    /**
     * Opens the database file named "database" in the app's private database storage. Renaming it
     * would make the app open a new, empty file instead of the existing one.
     */
    @Singleton
    @Provides
    fun providesRoomDatabase(): RenreviaDatabase {
        // Room links the registered migrations by their start and end versions. When the file on
        // disk is older than the version RenreviaDatabase declares, Room runs each step in order.
        // If each migration spans the versions its name gives, a file at version 20 runs 20_21,
        // 21_22, 22_23 and then 23_24. No destructive fallback is set, so a version outside the
        // chain makes opening fail. allowMainThreadQueries turns off Room's check that would
        // otherwise throw on DAO calls made from the main thread.
        return Room.databaseBuilder(
            context,
            RenreviaDatabase::class.java, "database"
        )
            .addMigrations(MIGRATIONS_4_5)
            .addMigrations(MIGRATIONS_5_6)
            .addMigrations(MIGRATIONS_6_7)
            .addMigrations(MIGRATIONS_7_8)
            .addMigrations(MIGRATIONS_8_9)
            .addMigrations(MIGRATIONS_9_10)
            .addMigrations(MIGRATIONS_10_11)
            .addMigrations(MIGRATIONS_11_12)
            .addMigrations(MIGRATIONS_12_13)
            .addMigrations(MIGRATIONS_13_14)
            .addMigrations(MIGRATIONS_14_15)
            .addMigrations(MIGRATIONS_15_16)
            .addMigrations(MIGRATIONS_16_17)
            .addMigrations(MIGRATIONS_17_18)
            .addMigrations(MIGRATIONS_18_19)
            .addMigrations(MIGRATIONS_19_20)
            .addMigrations(MIGRATIONS_20_21)
            .addMigrations(MIGRATIONS_21_22)
            .addMigrations(MIGRATIONS_22_23)
            .addMigrations(MIGRATIONS_23_24)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Every DAO comes from the single RenreviaDatabase instance, so they all share one open database
     * and one schema version.
     */
    @Singleton
    @Provides
    fun providesCityDao(database: RenreviaDatabase): CityDAO {
        return database.cityDao
    }

    @Singleton
    @Provides
    fun providesBrandDao(database: RenreviaDatabase): BrandDAO {
        return database.brandDao
    }

    @Singleton
    @Provides
    fun providesReminderDao(database: RenreviaDatabase): ReminderDao = database.reminderDao

    @Singleton
    @Provides
    fun providesAutoDestDao(database: RenreviaDatabase): AutoDestDao = database.autoDestDao

    @Singleton
    @Provides
    fun providesCartItemDao(database: RenreviaDatabase): CartItemDao = database.cartItemDao

    @Singleton
    @Provides
    fun providesProfileDao(database: RenreviaDatabase): ProfileDAO = database.profileDao

    @Singleton
    @Provides
    fun providesFilterStateDao(database: RenreviaDatabase): FilterStateDao = database.filterStateDao

    @Singleton
    @Provides
    fun providesPushDao(database: RenreviaDatabase): PushDAO = database.pushDao

    @Singleton
    @Provides
    fun providesBranchDao(database: RenreviaDatabase): BranchDAO = database.branchDao

    @Singleton
    @Provides
    fun providesFavoritesDao(database: RenreviaDatabase): FavoritesDao = database.favoritesDao

    @Singleton
    @Provides
    fun providesPharmacyDao(database: RenreviaDatabase): PharmacyDao = database.pharmacyDao

    @Singleton
    @Provides
    fun providesProductDao(database: RenreviaDatabase): ProductsDao = database.productsDao

    /**
     * A singleton built from the module's context, so every injection point receives the same jar.
     */
    @Singleton
    @Provides
    fun providesCookieJar(): RenreviaPersistentCookieJar = RenreviaPersistentCookieJar(context)
}
