/*
 * Moves the Room database schema up from version 4 to DATABASE_VERSION, with one Migration object
 * for each version step, and each object runs raw SQL on the SupportSQLiteDatabase it is given.
 * Plain column additions go through safeAddColumn, which ignores only the duplicate-column and
 * missing-table errors, so such a step still succeeds when the schema already has the column or
 * lacks the table. The INTEGER-to-TEXT id change in 13→14 uses create, copy, drop and rename,
 * because SQLite's ALTER TABLE cannot change a column's type. Several later steps drop tables, or
 * recreate them without copying rows, so the contents of those tables are lost.
 */
package ru.renrevia.base.db

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Calendar

/**
 * The last Migration below ends at 24, so any database from version 4 can be walked up to this
 * value without a gap; raising it needs a new migration that ends at the new value, or Room finds
 * no upgrade path.
 */
const val DATABASE_VERSION = 24

val MIGRATIONS_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing brand table as it is, whatever its columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `originalName` TEXT NOT NULL, `localizedName` TEXT NOT NULL, " +
                "`image_url` TEXT, `description` TEXT, `backColor` TEXT, `url` TEXT," +
                "PRIMARY KEY(`id`))")
    }
}

val MIGRATIONS_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The branch fields are stored flattened in each pharmacy row as branch_-prefixed columns,
        // so every pharmacy row carries its own copy of them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `pharmacy` (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`address` TEXT NOT NULL, " +
                "`phone` TEXT NOT NULL, " +
                "`workTime` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +
                "`branch_id` INTEGER NOT NULL, " +
                "`branch_title` TEXT NOT NULL, " +
                "`branch_minOrderSum` REAL NOT NULL, " +
                "`branch_saleLimitQuantity` INTEGER, " +
                "`branch_latitude` REAL NOT NULL, " +
                "`branch_longitude` REAL NOT NULL, " +
                "`branch_callCenterPhone` TEXT, " +
                "`cashless` INTEGER NOT NULL, " +
                "`distance` REAL, " +
                "`rating` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // safeAddColumn lets this step pass when branch does not exist or already has
        // callCenterPhone.
        database.safeAddColumn("ALTER TABLE `branch` ADD `callCenterPhone` TEXT")
    }
}

val MIGRATIONS_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // sort is nullable and has no default, so existing brand rows read it as NULL after this
        // step.
        database.safeAddColumn("ALTER TABLE `brand` ADD `sort` INTEGER")
    }
}

/**
 * As with the other IF NOT EXISTS creations, an existing favorite table with a different layout is
 * kept; unit_name, unit_price and itemCount are added to it in later steps.
 */
val MIGRATIONS_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // создаем таблицу избранного
        database.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`price` REAL NOT NULL, " +
                "`priceOld` REAL NOT NULL, " +
                "`full` TEXT, " +
                "`small` TEXT, " +
                "`amount` TEXT NOT NULL, " +
                "`hasDiscount` INTEGER NOT NULL, " +
                "`goodMove` TEXT, " +
                "`availability` TEXT NOT NULL, " +
                "`vendor` TEXT NOT NULL, " +
                "`substances` TEXT NOT NULL, " +
                "`createTime` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")
    }
}

val MIGRATIONS_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // push is keyed by the TEXT messageId, so a second insert with the same messageId
        // conflicts on the primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `push` (" +
                "`messageId` TEXT NOT NULL, " +
                "`action` TEXT, " +
                "`actionId` TEXT, " +
                "`title` TEXT, " +
                "`text` TEXT, " +
                "`imageUrl` TEXT, " +
                "`date` TEXT, " +
                "PRIMARY KEY(`messageId`)" +
                ")")
    }
}

val MIGRATIONS_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This CREATE TABLE has no IF NOT EXISTS, so the step throws if reminders already exists,
        // and that error is not caught.
        database.execSQL("CREATE TABLE `reminders` (`id` TEXT PRIMARY KEY NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`isEnable` INTEGER NOT NULL, " +
                "`dosage` INTEGER NOT NULL, " +
                "`dosageType` INTEGER NOT NULL, " +
                "`times` TEXT NOT NULL, " +
                "`days` TEXT NOT NULL)")
    }
}

val MIGRATIONS_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts a new NOT NULL column only if it has a non-null default, which is why
        // DEFAULT 0 is given; existing rows get reviewsCount 0, and 13→14 later copies that into
        // its NOT NULL column.
        database.safeAddColumn("ALTER TABLE `pharmacy` ADD " + "reviewsCount" + " INTEGER DEFAULT 0 NOT NULL")
    }
}

val MIGRATIONS_11_12: Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Two statements are needed because ALTER TABLE adds one column at a time; each is guarded
        // on its own, so if unit_name already exists, unit_price is still added.
        database.safeAddColumn("ALTER TABLE `favorite` ADD unit_name TEXT")
        database.safeAddColumn("ALTER TABLE `favorite` ADD unit_price REAL")
    }
}

val MIGRATIONS_12_13: Migration = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // itemCount is added as nullable; 16→17 later rebuilds favorite and sets it to 0 in every
        // copied row.
        database.safeAddColumn("ALTER TABLE `favorite` ADD itemCount INTEGER")
    }
}

val MIGRATIONS_13_14: Migration = object : Migration(13, 14) {
    // Each of the six tables below is rebuilt in the same four steps: create the table with the
    // New suffix, copy every row with INSERT ... SELECT, drop the old table, and rename the new
    // one. These run through plain execSQL, so each old table must exist and have every listed
    // column; any error is thrown, not ignored.
    override fun migrate(database: SupportSQLiteDatabase) {
        // пересоздаем таблицы с новой структурой (id становится TEXT) с сохранением данных

        // для таблицы brand
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `brandNew` (" +
                "`id` TEXT NOT NULL, " +
                "`originalName` TEXT NOT NULL, " +
                "`localizedName` TEXT NOT NULL, " +
                "`image_url` TEXT, " +
                "`description` TEXT, " +
                "`backColor` TEXT, " +
                "`url` TEXT, " +
                "`sort` INTEGER, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // копируем данные из старой таблицы (id будет преобразован в строку автоматически)
        database.execSQL("INSERT INTO `brandNew`(`id`, `originalName`, `localizedName`, `image_url`, `description`, `backColor`, `url`, `sort`) " +
                "SELECT `id`, `originalName`, `localizedName`, `image_url`, `description`, `backColor`, `url`, `sort` FROM `brand`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `brand`")
        // The rename must come after the drop, since the old brand table holds the name until
        // then.
        database.execSQL("ALTER TABLE `brandNew` RENAME TO `brand`")

        // для таблицы branch
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `branchNew` (" +
                "`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`minOrderSum` REAL NOT NULL, " +
                "`saleLimitQuantity` INTEGER, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +
                "`callCenterPhone` TEXT," +
                "PRIMARY KEY(`id`)" +
                ")")

        // копируем данные из старой таблицы (id будет преобразован в строку автоматически)
        database.execSQL("INSERT INTO `branchNew` (`id`, `title`, `minOrderSum`, `saleLimitQuantity`, `latitude`, `longitude`, `callCenterPhone`) " +
                "SELECT `id`, `title`, `minOrderSum`, `saleLimitQuantity`, `latitude`, `longitude`, `callCenterPhone` " +
                "FROM `branch`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `branch`")
        // Each table is dropped and renamed before the next one starts, so at most one table with
        // the New suffix exists at a time.
        database.execSQL("ALTER TABLE `branchNew` RENAME TO `branch`")

        // для таблицы cartItems
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `cartItemsNew` (" +
                "`productId` TEXT NOT NULL, " +
                "`quantity` INTEGER NOT NULL, " +
                "PRIMARY KEY(`productId`)" +
                ")")

        // копируем данные из старой таблицы (id будет преобразован в строку автоматически)
        database.execSQL("INSERT INTO `cartItemsNew` (`productId`, `quantity`) " +
                "SELECT `productId`, `quantity` " +
                "FROM `cartItems`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `cartItems`")
        // productId, now TEXT, stays the primary key, so cartItems still holds at most one row per
        // product.
        database.execSQL("ALTER TABLE `cartItemsNew` RENAME TO `cartItems`")

        // для таблицы pharmacy
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `pharmacyNew` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`address` TEXT NOT NULL, " +
                "`phone` TEXT NOT NULL, " +
                "`workTime` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +
                "`branch_id` TEXT NOT NULL, " +
                "`branch_title` TEXT NOT NULL, " +
                "`branch_minOrderSum` REAL NOT NULL, " +
                "`branch_saleLimitQuantity` INTEGER, " +
                "`branch_latitude` REAL NOT NULL, " +
                "`branch_longitude` REAL NOT NULL, " +
                "`branch_callCenterPhone` TEXT, " +
                "`cashless` INTEGER NOT NULL, " +
                "`distance` REAL, " +
                "`rating` INTEGER NOT NULL, " +
                "`reviewsCount` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // копируем данные из старой таблицы (id будет преобразован в строку автоматически)
        database.execSQL("INSERT INTO `pharmacyNew` (`id`, `name`, `address`, `phone`, `workTime`, `latitude`, `longitude`, `branch_id`, `branch_title`, " +
                "`branch_minOrderSum`, `branch_saleLimitQuantity`, `branch_latitude`, `branch_longitude`, `branch_callCenterPhone`, `cashless`, " +
                "`distance`, `rating`, `reviewsCount`) " +
                "SELECT `id`, `name`, `address`, `phone`, `workTime`, `latitude`, `longitude`, `branch_id`, `branch_title`, " +
                "`branch_minOrderSum`, `branch_saleLimitQuantity`, `branch_latitude`, `branch_longitude`, `branch_callCenterPhone`, " +
                "`cashless`, `distance`, `rating`, `reviewsCount` " +
                "FROM `pharmacy`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `pharmacy`")
        // Besides id, branch_id also becomes TEXT here, so the key stored in pharmacy has the same
        // type as the rebuilt branch.id.
        database.execSQL("ALTER TABLE `pharmacyNew` RENAME TO `pharmacy`")

        // для таблицы filter_params
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `filter_paramsNew` (" +
                "`code` TEXT NOT NULL, " +
                "`values` TEXT NOT NULL, " +
                "PRIMARY KEY(`code`)" +
                ")")

        // копируем данные из старой таблицы
        database.execSQL("INSERT INTO `filter_paramsNew` (`code`, `values`) " +
                "SELECT `code`, `values` " +
                "FROM `filter_params`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `filter_params`")
        // values is always quoted in backticks because VALUES is an SQL keyword, and an unquoted
        // use would break these statements.
        database.execSQL("ALTER TABLE `filter_paramsNew` RENAME TO `filter_params`")

        // для таблицы favorite
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `favoriteNew` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`price` REAL NOT NULL, " +
                "`priceOld` REAL NOT NULL, " +
                "`full` TEXT, " +
                "`small` TEXT, " +
                "`amount` TEXT NOT NULL, " +
                "`hasDiscount` INTEGER NOT NULL, " +
                "`goodMove` TEXT, " +
                "`availability` TEXT NOT NULL, " +
                "`vendor` TEXT NOT NULL, " +
                "`substances` TEXT NOT NULL, " +
                "`unit_name` TEXT, " +
                "`unit_price` REAL, " +
                "`itemCount` INTEGER, " +
                "`createTime` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // копируем данные из старой таблицы (id будет преобразован в строку автоматически)

        database.execSQL("INSERT INTO `favoriteNew` (`id`, `name`, `price`, `priceOld`, `full`, `small`, `amount`, `hasDiscount`, " +
                "`goodMove`, `availability`, `vendor`, `substances`, `unit_name`, `unit_price`, `itemCount`, `createTime`) " +
                "SELECT `id`, `name`, `price`, `priceOld`, `full`, `small`, `amount`, `hasDiscount`, " +
                "`goodMove`, `availability`, `vendor`, `substances`, `unit_name`, `unit_price`, `itemCount`, `createTime` " +
                "FROM `favorite`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `favorite`")
        // The favorite copy reads unit_name, unit_price and itemCount, so it depends on the 11→12
        // and 12→13 additions having reached this table.
        database.execSQL("ALTER TABLE `favoriteNew` RENAME TO `favorite`")
    }
}

val MIGRATIONS_14_15: Migration = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Here the SQL says ADD COLUMN, while the other additions write only ADD; SQLite accepts
        // both forms.
        database.safeAddColumn("ALTER TABLE `push` ADD COLUMN seenTime TEXT")

        // помечаем все имеющиеся уведомления просмотренными текущим временем
        val cal = Calendar.getInstance()
        // The current time in milliseconds since the epoch, read once so every existing push row
        // gets the same value.
        val decreaseDate = cal.timeInMillis

        // The number is placed directly into the SQL text, and the TEXT affinity of seenTime
        // stores it as its decimal digits; for example, 1234 would be read back as the string
        // "1234".
        database.execSQL("UPDATE `push` SET seenTime = $decreaseDate")
    }
}

val MIGRATIONS_15_16: Migration = object : Migration(15, 16) {
    // No schema change happens here; the empty step exists so that Room has a migration covering
    // 15 to 16.
    override fun migrate(database: SupportSQLiteDatabase) { }
}

val MIGRATIONS_16_17: Migration = object : Migration(16, 17) {
    // favoriteNew must be dropped first, because the CREATE TABLE below has no IF NOT EXISTS and
    // would throw if a favoriteNew table were present.
    override fun migrate(database: SupportSQLiteDatabase) {
        // удаляем промежуточную таблицу, если она осталась
        database.execSQL("DROP TABLE IF EXISTS `favoriteNew`")

        // для таблицы favorite
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE `favoriteNew` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`price` REAL NOT NULL, " +
                "`priceOld` REAL NOT NULL, " +
                "`full` TEXT, " +
                "`small` TEXT, " +
                "`amount` TEXT NOT NULL, " +
                "`hasDiscount` INTEGER NOT NULL, " +
                "`goodMove` TEXT, " +
                "`availability` TEXT NOT NULL, " +
                "`vendor` TEXT NOT NULL, " +
                "`substances` TEXT NOT NULL, " +
                "`unit_name` TEXT, " +
                "`unit_price` REAL, " +
                "`itemCount` INTEGER, " +
                "`createTime` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // копируем данные из старой таблицы, itemCount обнуляем
        database.execSQL("INSERT INTO `favoriteNew` (`id`, `name`, `price`, `priceOld`, `full`, `small`, `amount`, `hasDiscount`, " +
                "`goodMove`, `availability`, `vendor`, `substances`, `unit_name`, `unit_price`, `itemCount`, `createTime`) " +
                "SELECT `id`, `name`, `price`, `priceOld`, `full`, `small`, `amount`, `hasDiscount`, " +
                "`goodMove`, `availability`, `vendor`, `substances`, `unit_name`, `unit_price`, 0 as `itemCount`, `createTime` " +
                "FROM `favorite`")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `favorite`")
        // After the rename, favorite has the same columns as before, but itemCount is 0 in every
        // row rather than its earlier value or NULL.
        database.execSQL("ALTER TABLE `favoriteNew` RENAME TO `favorite`")
    }
}

/**
 * Replaces branch with city: branch is dropped along with its rows, and pharmacy is rebuilt with
 * city_-prefixed columns in place of the branch_ ones. No INSERT copies pharmacy rows into the new
 * table.
 */
val MIGRATIONS_17_18: Migration = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // создаем таблицу со всеми городами
        database.execSQL("CREATE TABLE IF NOT EXISTS `city` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`prepositionalName` TEXT, " +
                "`state` TEXT, " +
                "`url` TEXT, " +
                "`center_latitude` REAL, " +
                "`center_longitude` REAL, " +
                "`lt_latitude` REAL, " +
                "`lt_longitude` REAL, " +
                "`rb_latitude` REAL, " +
                "`rb_longitude` REAL, " +
                "`autoDestCount` INTEGER, " +
                "`regBodyAddress` TEXT, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // удаляем таблицу филиалов
        database.execSQL("DROP TABLE IF EXISTS `branch`")

        // пересоздаем таблицу аптек без переноса данных
        // создаем новую таблицу с нужной структурой
        database.execSQL("CREATE TABLE IF NOT EXISTS `pharmacyNew` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`address` TEXT NOT NULL, " +
                "`phone` TEXT NOT NULL, " +
                "`workTime` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +

                "`city_id` TEXT NOT NULL, " +
                "`city_name` TEXT NOT NULL, " +
                "`city_prepositionalName` TEXT, " +
                "`city_state` TEXT, " +
                "`city_url` TEXT, " +
                "`city_center_latitude` REAL, " +
                "`city_center_longitude` REAL, " +
                "`city_lt_latitude` REAL, " +
                "`city_lt_longitude` REAL, " +
                "`city_rb_latitude` REAL, " +
                "`city_rb_longitude` REAL, " +
                "`city_autoDestCount` INTEGER, " +
                "`city_regBodyAddress` TEXT, " +

                "`cashless` INTEGER NOT NULL, " +
                "`distance` REAL, " +
                "`rating` INTEGER NOT NULL, " +
                "`reviewsCount` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")")

        // удаляем старую таблицу и переименовываем новую по шаблону
        database.execSQL("DROP TABLE IF EXISTS `pharmacy`")
        // The old pharmacy rows are lost with the drop above, so pharmacy is empty once this
        // rename runs.
        database.execSQL("ALTER TABLE `pharmacyNew` RENAME TO `pharmacy`")

        // добавляем поле itemGroupId в таблицы избранного и товаров
        database.safeAddColumn("ALTER TABLE `favorite` ADD itemGroupId TEXT")
        // safeAddColumn lets this step pass when product does not exist or already has
        // itemGroupId.
        database.safeAddColumn("ALTER TABLE `product` ADD itemGroupId TEXT")
    }
}


val MIGRATIONS_18_19: Migration = object : Migration(18, 19) {
    // pharmacy is dropped with no table of that name to replace it. auto_dest has every column
    // except id nullable, and stores rating as REAL instead of the INTEGER NOT NULL used in
    // pharmacy.
    override fun migrate(database: SupportSQLiteDatabase) {
        // удаляем таблицу аптек
        database.execSQL("DROP TABLE IF EXISTS `pharmacy`")
        // создаем таблицу auto_dest
        database.execSQL("CREATE TABLE IF NOT EXISTS auto_dest (`id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `reviewsCount` INTEGER, `rating` REAL, `cashless` INTEGER, `workTime` TEXT, `latitudeNum` REAL, `longitudeNum` REAL, PRIMARY KEY(`id`))")
    }
}

val MIGRATIONS_19_20: Migration = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This repeats the 17→18 addition. Where 17→18 already added the column, the
        // duplicate-column error is ignored, so the column is only added where it is missing.
        database.safeAddColumn("ALTER TABLE `favorite` ADD itemGroupId TEXT")
        // The non-null default is needed for the same SQLite rule as reviewsCount in 10→11;
        // existing rows receive it.
        database.safeAddColumn("ALTER TABLE `favorite` ADD additionalInfo TEXT DEFAULT '' NOT NULL")
    }
}

val MIGRATIONS_20_21: Migration = object : Migration(20, 21) {
    // The itemGroupId column added to product in 17→18 is removed along with the table and its
    // rows.
    override fun migrate(database: SupportSQLiteDatabase) {
        // удаляем таблицу товаров
        database.execSQL("DROP TABLE IF EXISTS `product`")
    }
}

val MIGRATIONS_21_22: Migration = object : Migration(21, 22) {
    // eDrug is a nullable INTEGER with no default, so existing favorite rows hold NULL.
    override fun migrate(database: SupportSQLiteDatabase) {
        // добавляем поле eDrug в таблицу избранного
        database.safeAddColumn("ALTER TABLE `favorite` ADD eDrug INTEGER")
    }
}

val MIGRATIONS_22_23: Migration = object : Migration(22, 23) {
    // As in 21→22, existing auto_dest rows get a NULL eDrug; if auto_dest does not exist, this
    // step has no effect.
    override fun migrate(database: SupportSQLiteDatabase) {
        // добавляем поле eDrug в таблицу auto_dest
        database.safeAddColumn("ALTER TABLE `auto_dest` ADD eDrug INTEGER")
    }
}

val MIGRATIONS_23_24: Migration = object : Migration(23, 24) {
    // favorite is not recreated in this step, so its rows, and the eDrug column added in 21→22,
    // are gone after version 24.
    override fun migrate(database: SupportSQLiteDatabase) {
        // удаляем таблицу избранного
        database.execSQL("DROP TABLE IF EXISTS `favorite`")
    }
}

// выполняет запрос, игнорируя ошибки уже существующей колонки и отсутствующей таблицы
fun SupportSQLiteDatabase.safeAddColumn(sql: String) {
    // Only SQLiteException is caught; exceptions of any other type pass straight through to the
    // migration.
    try { execSQL(sql) } catch (e: SQLiteException) {
        // The error text decides which errors are tolerated: the column already exists, or the
        // target table does not. In those cases the statement simply has no effect.
        if (!(e.isDuplicateColumnName() || e.isNoSuchTable())) {
            // Any other SQLite error, including one whose message is null, is rethrown and fails
            // the migration.
            throw e
        }
    }
}

/**
 * A case-insensitive substring check on the SQLite message; a null message gives false, which
 * leads to a rethrow.
 */
private fun SQLiteException.isDuplicateColumnName() = (message?.contains("duplicate column name", true) ?: false)
/**
 * The same check for a missing table; for example, "no such table: product" raised during 17→18
 * would match and be ignored.
 */
private fun SQLiteException.isNoSuchTable() = (message?.contains("no such table", true) ?: false)

/**
 * 999 matches SQLite's long-standing default limit on bound parameters in one statement, so a
 * query that binds more values than this has to be split into batches.
 */
const val SQLITE_MAX_VAR_NUMBER = 999
