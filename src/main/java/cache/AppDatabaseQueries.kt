/*
 * Holds the SQL for five tables and turns rows into entity objects and back. Each table gets a
 * select built as a Query whose key is the table name, an insert that binds every field in column
 * order, and a delete. Each write then calls notifyQueries with that same table name, and that is
 * how Query objects listening on the table learn to run again. The constructor's column adapters
 * convert enum and Int fields to and from their stored text or Long. Every row mapper reads
 * columns by position, so a SELECT's column order, its mapper and the entity constructor must stay
 * aligned.
 */
package cache

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.renrevia.feature.core.data.model.GenderEnum

/**
 * The statements of the app's tables: each table holds its rows by key, inserts replace the row
 * with the same key, and every change notifies the queries listening on that table.
 */
class AppDatabaseQueries(
    driver: SqlDriver,
    private val autoDestPreferencesEntityAdapter: AutoDestPreferencesEntity.Adapter,
    private val cityPreferencesEntityAdapter: CityPreferencesEntity.Adapter,
    private val userGoodsPreferencesEntityAdapter: UserGoodsPreferencesEntity.Adapter,
    userPreferencesEntityAdapter: UserPreferencesEntity.Adapter?,
) : TransacterImpl(driver) {
    /**
     * Uses the gender adapter of the given UserPreferencesEntity.Adapter. When none is given it
     * uses SQLDelight's EnumColumnAdapter, which stores each GenderEnum by its name and fails to
     * decode text that matches no name. The same choice serves reading and writing, so rows
     * written with one adapter must be read with that adapter.
     */
    private val genderAdapter = userPreferencesEntityAdapter?.genderAdapter ?: EnumColumnAdapter<GenderEnum>()

    /**
     * Reads the eleven columns by position, in the order selectUserPreferences lists them. Column
     * 0 must not be NULL, since the !! throws otherwise. toInt keeps only the low 32 bits, so a
     * stored 4294967297 becomes 1. Boolean columns go through the cursor's getBoolean and stay
     * null when NULL.
     */
    private fun userPreferencesEntity(c: SqlCursor) = UserPreferencesEntity(
        c.getLong(0)!!.toInt(),
        c.getString(1),
        c.getString(2)?.let(genderAdapter::decode),
        c.getString(3),
        c.getString(4),
        c.getString(5),
        c.getBoolean(6),
        c.getString(7),
        c.getBoolean(8),
        c.getBoolean(9),
        c.getBoolean(10),
    )

    /**
     * Listeners of this Query register on the key UserPreferencesEntity, the same string that the
     * write methods below pass to notifyQueries; changing one without the other stops the updates.
     * With no WHERE clause, every row is returned.
     */
    fun selectUserPreferences(): Query<UserPreferencesEntity> = Query(1, arrayOf("UserPreferencesEntity"), driver, "AppDatabase.sq", "selectUserPreferences",
        "SELECT id, fio, gender, email, birthDate, phone, emailVerified, mnogoRuCardId, telegramChat, maxChat, hasFavorites FROM UserPreferencesEntity", ::userPreferencesEntity)

    /**
     * INSERT OR REPLACE makes SQLite delete any row that clashes with the new one on a unique or
     * primary key before inserting, so writing the same key twice leaves one row that holds the
     * second values.
     */
    fun insertUserPreferences(e: UserPreferencesEntity) {
        // The count 11 matches the eleven placeholders, and binder index 0 fills the first
        // placeholder.
        driver.execute(2, "INSERT OR REPLACE INTO UserPreferencesEntity (id, fio, gender, email, birthDate, phone, emailVerified, mnogoRuCardId, telegramChat, maxChat, hasFavorites) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11) {
            bindLong(0, e.id.toLong())
            bindString(1, e.fio)
            // A null gender skips the adapter and binds SQL NULL; otherwise the encoded text is
            // stored.
            bindString(2, e.gender?.let(genderAdapter::encode))
            bindString(3, e.email)
            bindString(4, e.birthDate)
            bindString(5, e.phone)
            // bindBoolean receives the nullable value as it is, so a null field is passed on as
            // null and not as false.
            bindBoolean(6, e.emailVerified)
            bindString(7, e.mnogoRuCardId)
            bindBoolean(8, e.telegramChat)
            bindBoolean(9, e.maxChat)
            bindBoolean(10, e.hasFavorites)
        }
        // Reports the change after the statement has run. Through TransacterImpl, inside a
        // transaction the table key is held by the transaction instead of being sent at once;
        // outside a transaction, the driver's listeners are notified straight away.
        notifyQueries(2) { it("UserPreferencesEntity") }
    }

    /**
     * Removes every row, since there is no WHERE clause; listeners are notified even when the
     * table was already empty.
     */
    fun deletePreferences() {
        driver.execute(3, "DELETE FROM UserPreferencesEntity", 0)
        notifyQueries(3) { it("UserPreferencesEntity") }
    }

    /**
     * Column 0 (user_id) must not be NULL, and the other columns may be. destCount is read as a
     * Long and decoded to Int by destCountAdapter, and a NULL value skips the adapter.
     */
    private fun cityPreferencesEntity(c: SqlCursor) = CityPreferencesEntity(
        c.getLong(0)!!.toInt(),
        c.getString(1),
        c.getString(2),
        c.getString(3),
        c.getString(4),
        c.getString(5),
        c.getDouble(6),
        c.getDouble(7),
        c.getLong(8)?.let(cityPreferencesEntityAdapter.destCountAdapter::decode),
        c.getDouble(9),
        c.getDouble(10),
        c.getDouble(11),
        c.getDouble(12),
    )

    /**
     * Keyed on CityPreferencesEntity, which matches insertUserCity and deleteUserCity, so each of
     * those makes this Query's listeners run again.
     */
    fun selectUserCity(): Query<CityPreferencesEntity> = Query(4, arrayOf("CityPreferencesEntity"), driver, "AppDatabase.sq", "selectUserCity",
        "SELECT user_id, id, name, prepositionalNme, state, url, centerCoordsLat, centerCoordsLng, destCount, leftTopPointLat, leftTopPointLng, rightBottomPointLat, rightBottomPointLng FROM CityPreferencesEntity", ::cityPreferencesEntity)

    fun insertUserCity(e: CityPreferencesEntity) {
        // Thirteen placeholders, bound in the same column order that selectUserCity reads them in,
        // with user_id at index 0.
        driver.execute(5, "INSERT OR REPLACE INTO CityPreferencesEntity (user_id, id, name, prepositionalNme, state, url, centerCoordsLat, centerCoordsLng, destCount, leftTopPointLat, leftTopPointLng, rightBottomPointLat, rightBottomPointLng) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 13) {
            // user_id is an Int widened to Long for binding, so every Int value fits.
            bindLong(0, e.user_id.toLong())
            bindString(1, e.id)
            bindString(2, e.name)
            bindString(3, e.prepositionalNme)
            bindString(4, e.state)
            bindString(5, e.url)
            bindDouble(6, e.centerCoordsLat)
            bindDouble(7, e.centerCoordsLng)
            // destCount is encoded to Long through the constructor's adapter, so that adapter's
            // encode must invert the decode used in cityPreferencesEntity for the same value to
            // read back.
            bindLong(8, e.destCount?.let(cityPreferencesEntityAdapter.destCountAdapter::encode))
            bindDouble(9, e.leftTopPointLat)
            bindDouble(10, e.leftTopPointLng)
            bindDouble(11, e.rightBottomPointLat)
            bindDouble(12, e.rightBottomPointLng)
        }
        notifyQueries(5) { it("CityPreferencesEntity") }
    }

    /**
     * Empties the whole table and notifies its listeners whether or not any row was removed.
     */
    fun deleteUserCity() {
        driver.execute(6, "DELETE FROM CityPreferencesEntity", 0)
        notifyQueries(6) { it("CityPreferencesEntity") }
    }

    /**
     * Two Int fields, reviewsCount at column 4 and number at column 12, each pass through their
     * own adapter. The other fields are read as stored, and only column 0 must be non-NULL.
     */
    private fun autoDestPreferencesEntity(c: SqlCursor) = AutoDestPreferencesEntity(
        c.getLong(0)!!.toInt(),
        c.getString(1),
        c.getString(2),
        c.getString(3),
        c.getLong(4)?.let(autoDestPreferencesEntityAdapter.reviewsCountAdapter::decode),
        c.getDouble(5),
        c.getBoolean(6),
        c.getString(7),
        c.getDouble(8),
        c.getDouble(9),
        c.getBoolean(10),
        c.getBoolean(11),
        c.getLong(12)?.let(autoDestPreferencesEntityAdapter.numberAdapter::decode),
    )

    /**
     * Listeners register on AutoDestPreferencesEntity; the insert and the delete below notify that
     * same key.
     */
    fun selectAutoDest(): Query<AutoDestPreferencesEntity> = Query(7, arrayOf("AutoDestPreferencesEntity"), driver, "AppDatabase.sq", "selectAutoDest",
        "SELECT id, autoDestId, name, address, reviewsCount, rating, cashless, workTime, latitudeNum, longitudeNum, eDrug, qrCodePay, number FROM AutoDestPreferencesEntity", ::autoDestPreferencesEntity)

    fun insertAutoDest(e: AutoDestPreferencesEntity) {
        driver.execute(8, "INSERT OR REPLACE INTO AutoDestPreferencesEntity (id, autoDestId, name, address, reviewsCount, rating, cashless, workTime, latitudeNum, longitudeNum, eDrug, qrCodePay, number) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 13) {
            bindLong(0, e.id.toLong())
            bindString(1, e.autoDestId)
            bindString(2, e.name)
            bindString(3, e.address)
            // reviewsCount here and number at index 12 each use their own Int-to-Long adapter,
            // which mirrors the decoding at columns 4 and 12.
            bindLong(4, e.reviewsCount?.let(autoDestPreferencesEntityAdapter.reviewsCountAdapter::encode))
            bindDouble(5, e.rating)
            bindBoolean(6, e.cashless)
            bindString(7, e.workTime)
            bindDouble(8, e.latitudeNum)
            bindDouble(9, e.longitudeNum)
            bindBoolean(10, e.eDrug)
            bindBoolean(11, e.qrCodePay)
            bindLong(12, e.number?.let(autoDestPreferencesEntityAdapter.numberAdapter::encode))
        }
        notifyQueries(8) { it("AutoDestPreferencesEntity") }
    }

    /**
     * Like the other deletes, it clears all rows and notifies listeners every time.
     */
    fun deleteAutoDest() {
        driver.execute(9, "DELETE FROM AutoDestPreferencesEntity", 0)
        notifyQueries(9) { it("AutoDestPreferencesEntity") }
    }

    /**
     * Reads 53 columns: id at 0, then 52 fold states, each decoded from text by the one
     * foldAdapter, with videoDesc at 16 among them. Position i here must match position i in the
     * SELECT and the i-th constructor parameter, so adding a column means changing the SELECT,
     * this list, the insert and UserGoodsPreferencesEntity together. A NULL column stays null and
     * never reaches the adapter.
     */
    private fun userGoodsPreferencesEntity(c: SqlCursor) = UserGoodsPreferencesEntity(
        c.getLong(0)!!.toInt(),
        c.getString(1)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(2)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(3)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(4)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(5)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(6)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(7)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(8)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(9)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(10)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(11)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(12)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(13)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(14)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(15)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(16)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(17)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(18)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(19)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(20)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(21)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(22)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(23)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(24)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(25)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(26)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(27)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(28)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(29)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(30)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(31)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(32)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(33)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(34)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(35)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(36)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(37)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(38)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(39)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(40)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(41)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(42)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(43)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(44)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(45)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(46)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(47)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(48)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(49)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(50)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(51)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
        c.getString(52)?.let(userGoodsPreferencesEntityAdapter.foldAdapter::decode),
    )

    /**
     * The column order here fixes the positions 0 through 52 that userGoodsPreferencesEntity
     * reads.
     */
    fun selectUserGoodsPreferences(): Query<UserGoodsPreferencesEntity> = Query(10, arrayOf("UserGoodsPreferencesEntity"), driver, "AppDatabase.sq", "selectUserGoodsPreferences",
        "SELECT id, cautionsFold, pharmActFold, pharmKinFold, pharmDynFold, structFold, sideEffFold, goodKitFold, contraIndicFold, drugInterFold, dosageFold, keepSpecialFold, shortDescFold, releaseFold, dosDescFold, indicFold, videoDesc, overdoseFold, pregnancyFold, abilityToDriveFold, gcdStructFold, gcdDosDescFold, gcdIndicFold, gcdDosageFold, gcdUnIndicFold, gcdCautionFold, gcdDrgIntrFold, gcdPregnanFold, gcdDriveFold, gcdSideEffFold, gcdOverdosFold, gcdPhrmDynFold, gcdPhrmKinFold, gcdExciptsFold, gcdIncompFold, gcdStorageFold, gcdPckDescFold, gcdUtilizeFold, liPharmActFold, liIndicFold, liUnIndicFold, liCautionFold, liChildFold, liDrgInterFold, liFoodFold, liPregnanFold, liDriveFold, liContentFold, liDosageFold, liSideEffFold, liStorageFold, liStructFold, liDosDescFold FROM UserGoodsPreferencesEntity", ::userGoodsPreferencesEntity)

    fun insertUserGoodsPreferences(e: UserGoodsPreferencesEntity) {
        // 53 is the number of placeholders: one for id plus 52 fold columns.
        driver.execute(11, "INSERT OR REPLACE INTO UserGoodsPreferencesEntity (id, cautionsFold, pharmActFold, pharmKinFold, pharmDynFold, structFold, sideEffFold, goodKitFold, contraIndicFold, drugInterFold, dosageFold, keepSpecialFold, shortDescFold, releaseFold, dosDescFold, indicFold, videoDesc, overdoseFold, pregnancyFold, abilityToDriveFold, gcdStructFold, gcdDosDescFold, gcdIndicFold, gcdDosageFold, gcdUnIndicFold, gcdCautionFold, gcdDrgIntrFold, gcdPregnanFold, gcdDriveFold, gcdSideEffFold, gcdOverdosFold, gcdPhrmDynFold, gcdPhrmKinFold, gcdExciptsFold, gcdIncompFold, gcdStorageFold, gcdPckDescFold, gcdUtilizeFold, liPharmActFold, liIndicFold, liUnIndicFold, liCautionFold, liChildFold, liDrgInterFold, liFoodFold, liPregnanFold, liDriveFold, liContentFold, liDosageFold, liSideEffFold, liStorageFold, liStructFold, liDosDescFold) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 53) {
            // Index k binds the column listed k-th from zero; for example videoDesc is the 17th
            // column, bound at index 16 and read back with getString(16).
            bindLong(0, e.id.toLong())
            bindString(1, e.cautionsFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(2, e.pharmActFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(3, e.pharmKinFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(4, e.pharmDynFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(5, e.structFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(6, e.sideEffFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(7, e.goodKitFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(8, e.contraIndicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(9, e.drugInterFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(10, e.dosageFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(11, e.keepSpecialFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(12, e.shortDescFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(13, e.releaseFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(14, e.dosDescFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(15, e.indicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(16, e.videoDesc?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(17, e.overdoseFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(18, e.pregnancyFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(19, e.abilityToDriveFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(20, e.gcdStructFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(21, e.gcdDosDescFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(22, e.gcdIndicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(23, e.gcdDosageFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(24, e.gcdUnIndicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(25, e.gcdCautionFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(26, e.gcdDrgIntrFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(27, e.gcdPregnanFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(28, e.gcdDriveFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(29, e.gcdSideEffFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(30, e.gcdOverdosFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(31, e.gcdPhrmDynFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(32, e.gcdPhrmKinFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(33, e.gcdExciptsFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(34, e.gcdIncompFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(35, e.gcdStorageFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(36, e.gcdPckDescFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(37, e.gcdUtilizeFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(38, e.liPharmActFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(39, e.liIndicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(40, e.liUnIndicFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(41, e.liCautionFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(42, e.liChildFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(43, e.liDrgInterFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(44, e.liFoodFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(45, e.liPregnanFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(46, e.liDriveFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(47, e.liContentFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(48, e.liDosageFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(49, e.liSideEffFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(50, e.liStorageFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            bindString(51, e.liStructFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
            // The last index, 52, fills the 53rd placeholder, so the binds cover 0 through 52 with
            // none skipped.
            bindString(52, e.liDosDescFold?.let(userGoodsPreferencesEntityAdapter.foldAdapter::encode))
        }
        notifyQueries(11) { it("UserGoodsPreferencesEntity") }
    }

    /**
     * Clears every row of fold states and notifies the UserGoodsPreferencesEntity listeners.
     */
    fun deleteUserGoodsPreferences() {
        driver.execute(12, "DELETE FROM UserGoodsPreferencesEntity", 0)
        notifyQueries(12) { it("UserGoodsPreferencesEntity") }
    }

    /**
     * messageId is the only field read with !!, so a row with a NULL messageId throws here; the
     * rest map straight to nullable Strings with no adapter.
     */
    private fun pushEntity(c: SqlCursor) = PushEntity(
        c.getString(0)!!,
        c.getString(1),
        c.getString(2),
        c.getString(3),
        c.getString(4),
        c.getString(5),
        c.getString(6),
        c.getString(7),
        c.getString(8),
    )

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite yields them.
     */
    fun selectAll(): Query<PushEntity> = Query(13, arrayOf("PushEntity"), driver, "AppDatabase.sq", "selectAll",
        "SELECT messageId, action, actionId, title, text, imageUrl, date, messageType, campaignId FROM PushEntity", ::pushEntity)

    /**
     * Every column is text, so all nine values bind with bindString. With INSERT OR REPLACE, a
     * push that clashes with a stored row on a unique or primary key replaces that row.
     */
    fun insertPush(e: PushEntity) {
        driver.execute(14, "INSERT OR REPLACE INTO PushEntity (messageId, action, actionId, title, text, imageUrl, date, messageType, campaignId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9) {
            bindString(0, e.messageId)
            bindString(1, e.action)
            bindString(2, e.actionId)
            bindString(3, e.title)
            bindString(4, e.text)
            bindString(5, e.imageUrl)
            bindString(6, e.date)
            bindString(7, e.messageType)
            bindString(8, e.campaignId)
        }
        notifyQueries(14) { it("PushEntity") }
    }

    /**
     * Deletes all pushes, whereas deletePushByMessageId removes only the matching rows.
     */
    fun clearPush() {
        driver.execute(15, "DELETE FROM PushEntity", 0)
        notifyQueries(15) { it("PushEntity") }
    }

    /**
     * Built as an anonymous Query and not with the Query factory, because the messageId parameter
     * has to be bound each time the query runs. execute binds the captured messageId again on
     * every run, so this Query always looks up the id it was created with.
     */
    fun selectByMessageId(messageId: String): Query<PushEntity> = object : Query<PushEntity>(::pushEntity) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(16, "SELECT messageId, action, actionId, title, text, imageUrl, date, messageType, campaignId FROM PushEntity WHERE messageId = ?", mapper, 1) {
                bindString(0, messageId)
            }

        // Listeners register on the whole PushEntity key, so any insert or delete on the table
        // reaches them, even one for another message id.
        override fun addListener(listener: Listener) = driver.addListener("PushEntity", listener = listener)
        override fun removeListener(listener: Listener) = driver.removeListener("PushEntity", listener = listener)
    }

    /**
     * Deletes only the rows whose messageId equals the argument; if none match, nothing is
     * removed, but listeners are still notified.
     */
    fun deletePushByMessageId(messageId: String) {
        driver.execute(17, "DELETE FROM PushEntity WHERE messageId = ?", 1) {
            bindString(0, messageId)
        }
        notifyQueries(17) { it("PushEntity") }
    }
}
