/*
 * Declares the app's Room database with ten entity classes, the schema version taken from
 * DATABASE_VERSION, and the twelve DAO accessors below. Room generates the implementation, which
 * is why the class stays abstract.
 */
package ru.renrevia.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.branch.data.models.BranchRoom
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.data.db.CartItemDb
import ru.renrevia.city.data.CityDAO
import ru.renrevia.filter.data.FilterStateDao
import ru.renrevia.filter.data.model.FilterParamRoom
import ru.renrevia.products.data.db.ProductsDao
import ru.renrevia.products.data.db.entity.ProductSlimEntity
import ru.renrevia.screen.brandlist.data.db.BrandDAO
import ru.renrevia.screen.brandlist.data.db.entity.BrandRoom
import ru.renrevia.screen.favorites.db.FavoriteEntity
import ru.renrevia.screen.favorites.db.FavoritesDao
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.data.db.AutoDestRoom
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao
import ru.renrevia.screen.order.delivery.data.db.PharmacyRoom
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profile.db.ProfileRoom
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.profilepushhistory.db.PushRoom
import ru.renrevia.screen.reminder.data.db.ReminderDao

/**
 * The app's Room database ("database", [DATABASE_VERSION]); each DAO works on its own tables.
 */
@Database(
    entities = [ProfileRoom::class, PharmacyRoom::class, AutoDestRoom::class, BrandRoom::class,
        PushRoom::class, FavoriteEntity::class, CartItemDb::class, BranchRoom::class,
        ProductSlimEntity::class, FilterParamRoom::class],
    version = DATABASE_VERSION
)
/**
 * Converters is registered for the whole database, so every entity and DAO here can use its
 * conversions for types Room can't store as columns itself.
 */
@TypeConverters(Converters::class)
abstract class RenreviaDatabase : RoomDatabase() {
    /**
     * Room implements each abstract property with a DAO bound to this database. Changing an
     * entity's columns needs DATABASE_VERSION raised together with a migration, or Room fails when
     * it opens a file whose schema no longer matches.
     */
    abstract val cityDao: CityDAO
    abstract val brandDao: BrandDAO
    abstract val reminderDao: ReminderDao
    abstract val autoDestDao: AutoDestDao
    abstract val cartItemDao: CartItemDao
    abstract val profileDao: ProfileDAO
    abstract val filterStateDao: FilterStateDao
    abstract val pushDao: PushDAO
    abstract val branchDao: BranchDAO
    abstract val favoritesDao: FavoritesDao
    abstract val pharmacyDao: PharmacyDao
    abstract val productsDao: ProductsDao
}
