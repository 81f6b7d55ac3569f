/*
 * Defines the SQLDelight database for the cache: a TransacterImpl over one SqlDriver that exposes
 * a single query object, plus the schema that builds or upgrades the tables. A fresh database is
 * built by Schema.create, which writes the five tables in their version 7 form in one go. An
 * existing one is brought forward by Schema.migrate, which splits the version range around any
 * AfterVersion callbacks and hands each piece to migrateInternal. migrateInternal holds one
 * guarded block per old version, so create and those blocks must describe the same final columns.
 * Both paths run raw SQL with no bound parameters.
 */
package cache.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import cache.AppDatabase
import cache.AppDatabaseQueries
import cache.AutoDestPreferencesEntity
import cache.CityPreferencesEntity
import cache.UserGoodsPreferencesEntity
import cache.UserPreferencesEntity

/**
 * Wires the driver and the column adapters into the query object; the same driver also backs the
 * transactions inherited from TransacterImpl. The user adapter may be null and is passed through
 * unchanged.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
  autoDestPreferencesEntityAdapter: AutoDestPreferencesEntity.Adapter,
  cityPreferencesEntityAdapter: CityPreferencesEntity.Adapter,
  userGoodsPreferencesEntityAdapter: UserGoodsPreferencesEntity.Adapter,
  userPreferencesEntityAdapter: UserPreferencesEntity.Adapter?,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once at construction, so every caller shares this instance and its driver.
   */
  public override val appDatabaseQueries: AppDatabaseQueries = AppDatabaseQueries(driver,
      autoDestPreferencesEntityAdapter, cityPreferencesEntityAdapter,
      userGoodsPreferencesEntityAdapter, userPreferencesEntityAdapter)

  /**
   * The getter returns the same AppDatabaseQueries object as appDatabaseQueries, not a second one,
   * so both names reach one instance.
   */
  public override val pushQueries: AppDatabaseQueries get() = appDatabaseQueries

  /**
   * Singleton schema; QueryResult.Value means create and migrate finish synchronously and hand
   * back QueryResult.Unit.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Must be one more than the highest step in migrateInternal: the last block is for 6, and it
     * leaves a database at 7. Adding a step means raising this number and editing create to match.
     */
    public override val version: Long
      get() = 7

    /**
     * Builds every table at the current version directly, without running migrations, so each
     * column that a migration step adds must also appear here. IF NOT EXISTS makes a repeat call
     * leave existing tables untouched. The null identifier skips statement caching, and 0 is the
     * count of bound parameters.
     */
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS UserPreferencesEntity (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    fio TEXT,
          |    gender TEXT,
          |    email TEXT,
          |    birthDate TEXT,
          |    phone TEXT,
          |    emailVerified INTEGER,
          |    mnogoRuCardId TEXT,
          |    telegramChat INTEGER,
          |    maxChat INTEGER,
          |    hasFavorites INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS CityPreferencesEntity (
          |    user_id INTEGER NOT NULL PRIMARY KEY,
          |    id TEXT,
          |    name TEXT,
          |    prepositionalNme TEXT,
          |    state TEXT,
          |    url TEXT,
          |    centerCoordsLat REAL,
          |    centerCoordsLng REAL,
          |    destCount INTEGER,
          |    leftTopPointLat REAL,
          |    leftTopPointLng REAL,
          |    rightBottomPointLat REAL,
          |    rightBottomPointLng REAL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS AutoDestPreferencesEntity (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    autoDestId TEXT,
          |    name TEXT,
          |    address TEXT,
          |    reviewsCount INTEGER,
          |    rating REAL,
          |    cashless INTEGER,
          |    workTime TEXT,
          |    latitudeNum REAL,
          |    longitudeNum REAL,
          |    eDrug INTEGER,
          |    qrCodePay INTEGER,
          |    number INTEGER
          |)
          """.trimMargin(), 0)
      // Holds the 18 columns from the step for 2, then the two from 4, then the gcd and li columns
      // from 5, in that order.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS UserGoodsPreferencesEntity (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    cautionsFold TEXT,
          |    pharmActFold TEXT,
          |    pharmKinFold TEXT,
          |    pharmDynFold TEXT,
          |    structFold TEXT,
          |    sideEffFold TEXT,
          |    goodKitFold TEXT,
          |    contraIndicFold TEXT,
          |    drugInterFold TEXT,
          |    dosageFold TEXT,
          |    keepSpecialFold TEXT,
          |    shortDescFold TEXT,
          |    releaseFold TEXT,
          |    dosDescFold TEXT,
          |    indicFold TEXT,
          |    videoDesc TEXT,
          |    overdoseFold TEXT,
          |    pregnancyFold TEXT,
          |    abilityToDriveFold TEXT,
          |    gcdStructFold TEXT,
          |    gcdDosDescFold TEXT,
          |    gcdIndicFold TEXT,
          |    gcdDosageFold TEXT,
          |    gcdUnIndicFold TEXT,
          |    gcdCautionFold TEXT,
          |    gcdDrgIntrFold TEXT,
          |    gcdPregnanFold TEXT,
          |    gcdDriveFold TEXT,
          |    gcdSideEffFold TEXT,
          |    gcdOverdosFold TEXT,
          |    gcdPhrmDynFold TEXT,
          |    gcdPhrmKinFold TEXT,
          |    gcdExciptsFold TEXT,
          |    gcdIncompFold TEXT,
          |    gcdStorageFold TEXT,
          |    gcdPckDescFold TEXT,
          |    gcdUtilizeFold TEXT,
          |    liPharmActFold TEXT,
          |    liIndicFold TEXT,
          |    liUnIndicFold TEXT,
          |    liCautionFold TEXT,
          |    liChildFold TEXT,
          |    liDrgInterFold TEXT,
          |    liFoodFold TEXT,
          |    liPregnanFold TEXT,
          |    liDriveFold TEXT,
          |    liContentFold TEXT,
          |    liDosageFold TEXT,
          |    liSideEffFold TEXT,
          |    liStorageFold TEXT,
          |    liStructFold TEXT,
          |    liDosDescFold TEXT
          |)
          """.trimMargin(), 0)
      // Already includes messageType and campaignId, which the steps for 1 and 3 add to older
      // tables.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PushEntity (
          |    messageId TEXT NOT NULL PRIMARY KEY,
          |    action TEXT,
          |    actionId TEXT,
          |    title TEXT,
          |    text TEXT,
          |    imageUrl TEXT,
          |    date TEXT,
          |    messageType TEXT,
          |    campaignId TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Steps are cumulative and run in ascending order. For example, old 3 and new 7 runs the steps
    // for 3, 4, 5 and 6, while equal versions run none. Each callback runs right after the step for
    // its version.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Version the schema has reached so far; each callback moves it to one past its own
      // afterVersion.
      var lastVersion = oldVersion
      // Keeps callbacks whose version lies between oldVersion and newVersion minus one, then sorts
      // them. For example, old 3 and new 7 with callbacks at 4 and 9 keeps only 4: steps 3 and 4
      // run, then the callback runs, lastVersion becomes 5, and the final call runs steps 5 and 6.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateInternal(driver, lastVersion, callback.afterVersion + 1)
            callback.block(driver)
            // The next range starts where this one ended, so no step runs twice.
            lastVersion = callback.afterVersion + 1
          }
      // Runs the steps after the last callback, or the whole range when no callback matched. It is
      // skipped when the last callback already reached newVersion.
      if (lastVersion < newVersion) migrateInternal(driver, lastVersion, newVersion)
      return QueryResult.Unit
    }

    /**
     * Runs each step k for which oldVersion <= k < newVersion, in ascending order. For example,
     * old 5 and new 7 runs the blocks for 5 and 6. Later blocks depend on earlier ones, such as 4
     * altering the table that 2 creates, so the blocks must stay in this order.
     */
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Step 1 assumes PushEntity already exists, as no block here creates it.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |ALTER TABLE PushEntity ADD COLUMN messageType TEXT
            """.trimMargin(), 0)
      }
      // Creates the table with its first 18 columns. IF NOT EXISTS leaves an existing table as it
      // is, so any columns missing from that table are not added here.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS UserGoodsPreferencesEntity (
            |    id INTEGER NOT NULL PRIMARY KEY,
            |    cautionsFold TEXT,
            |    pharmActFold TEXT,
            |    pharmKinFold TEXT,
            |    pharmDynFold TEXT,
            |    structFold  TEXT,
            |    sideEffFold TEXT,
            |    goodKitFold TEXT,
            |    contraIndicFold TEXT,
            |    drugInterFold TEXT,
            |    dosageFold  TEXT,
            |    keepSpecialFold TEXT,
            |    shortDescFold TEXT,
            |    releaseFold TEXT,
            |    dosDescFold TEXT,
            |    indicFold TEXT,
            |    videoDesc TEXT,
            |    overdoseFold TEXT
            |)
            """.trimMargin(), 0)
      }
      // Adds campaignId to PushEntity; rows already present get NULL in it.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
            |ALTER TABLE PushEntity ADD COLUMN campaignId TEXT
            """.trimMargin(), 0)
      }
      // Two columns for the table from step 2. Each ALTER adds one column, because SQLite's ADD
      // COLUMN takes only one.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN pregnancyFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN abilityToDriveFold TEXT
            """.trimMargin(), 0)
      }
      // Adds the gcd columns and then the li columns, one statement each. ADD COLUMN has no IF NOT
      // EXISTS guard, so a table that already has one of these columns makes the statement fail;
      // each step must run only once per database.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdStructFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdDosDescFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdIndicFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdDosageFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdUnIndicFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdCautionFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdDrgIntrFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdPregnanFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdDriveFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdSideEffFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdOverdosFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdPhrmDynFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdPhrmKinFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdExciptsFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdIncompFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdStorageFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdPckDescFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN gcdUtilizeFold TEXT
            """.trimMargin(), 0)

        // The li columns start here; create lists them in the same order, after the gcd ones.
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liPharmActFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liIndicFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liUnIndicFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liCautionFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liChildFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liDrgInterFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liFoodFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liPregnanFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liDriveFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liContentFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liDosageFold TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liSideEffFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liStorageFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liStructFold TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserGoodsPreferencesEntity ADD COLUMN liDosDescFold TEXT
            """.trimMargin(), 0)
      }
      // Last step, which takes a database to version 7; it assumes UserPreferencesEntity already
      // exists.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
            |ALTER TABLE UserPreferencesEntity ADD COLUMN maxChat INTEGER
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }
  }
}
