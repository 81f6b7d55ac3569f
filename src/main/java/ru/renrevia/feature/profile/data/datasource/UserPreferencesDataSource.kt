/*
 * Stores and loads the user's profile preferences in a local SQLDelight database, spread over four
 * single-row tables: profile fields, selected city, selected auto destination and per-section fold
 * states for goods. insertUserPreferences fills all four tables in one transaction, keyed by the
 * model's id. insertUserCity rewrites only the city row and keeps its stored key.
 * getUserPreferences builds a UserPreferencesModel from whatever rows exist, while observeUserCity
 * exposes the city row as a Flow that re-emits when the data changes. deleteUserPreferences clears
 * all four tables together, and every database call runs on Dispatchers.Default.
 */
package ru.renrevia.feature.profile.data.datasource

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import cache.AppDatabase
import cache.AutoDestPreferencesEntity
import cache.CityPreferencesEntity
import cache.UserGoodsPreferencesEntity
import cache.UserPreferencesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.renrevia.feature.city.data.mapper.toCityEntity
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.FoldStatusEnum
import ru.renrevia.feature.core.domain.model.AutoDestPreferencesModel
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.model.toCityPreferencesModel

/**
 * The class holds no state besides the query object, so any instances built over the same
 * AppDatabase read and change the same rows.
 */
class UserPreferencesDataSource(db: AppDatabase) {
  /**
   * Every method below shares this object, so reads, writes, deletes and their transactions all go
   * through the same database.
   */
  private val queries = db.appDatabaseQueries

  /**
   * Builds the whole model from four independent lookups, and any table without a row yields a
   * null part. After deleteUserPreferences, the result is a model whose city, auto destination,
   * goods preferences and profile fields are all null.
   */
  suspend fun getUserPreferences() = withContext(Dispatchers.Default) {
    // executeAsOneOrNull returns null for an empty result and throws if the query yields more than
    // one row, so each of these tables must hold at most one row.
    val userPreferences = queries.selectUserPreferences().executeAsOneOrNull()
    val userCity = queries.selectUserCity().executeAsOneOrNull()
    // Read as the raw entity. Whether it counts as a selected destination is decided below by its
    // autoDestId, not by whether the row exists.
    val autoDest = queries.selectAutoDest().executeAsOneOrNull()
    val goodsPreferences = queries.selectUserGoodsPreferences().executeAsOneOrNull()

    // id keeps the model's default value
    UserPreferencesModel(
      selectedCity = userCity?.toCityPreferencesModel(),
      selectedAutoDest = autoDest?.takeIf { it.autoDestId != null }?.let {
        // A row whose autoDestId is null, as written from a model with no autoDest, reads back as
        // a null autoDest. Every other field keeps its stored value, null included.
        AutoDestPreferencesModel(
          id = it.autoDestId ?: "",
          name = it.name,
          address = it.address,
          reviewsCount = it.reviewsCount,
          rating = it.rating,
          cashless = it.cashless,
          workTime = it.workTime,
          latitudeNum = it.latitudeNum,
          longitudeNum = it.longitudeNum,
          eDrug = it.eDrug,
          qrCodePay = it.qrCodePay,
          number = it.number
        )
      },
      fio = userPreferences?.fio,
      gender = userPreferences?.gender,
      email = userPreferences?.email,
      birthDate = userPreferences?.birthDate,
      phone = userPreferences?.phone,
      emailVerified = userPreferences?.emailVerified,
      mnogoRuCardId = userPreferences?.mnogoRuCardId,
      telegramChat = userPreferences?.telegramChat,
      maxChat = userPreferences?.maxChat,
      hasFavorites = userPreferences?.hasFavorites,
      goodPreferences = goodsPreferences?.let {
        // Only the row's presence decides whether goodPreferences is null. insertUserPreferences
        // always writes this row, so a model saved with goodPreferences = null reads back as a
        // UserGoodsPreferencesModel with every fold set to FoldStatusEnum.None.
        UserGoodsPreferencesModel(
          cautionsFold = it.cautionsFold ?: FoldStatusEnum.None,
          pharmActFold = it.pharmActFold ?: FoldStatusEnum.None,
          pharmKinFold = it.pharmKinFold ?: FoldStatusEnum.None,
          pharmDynFold = it.pharmDynFold ?: FoldStatusEnum.None,
          structFold = it.structFold ?: FoldStatusEnum.None,
          sideEffFold = it.sideEffFold ?: FoldStatusEnum.None,
          goodKitFold = it.goodKitFold ?: FoldStatusEnum.None,
          contraIndicFold = it.contraIndicFold ?: FoldStatusEnum.None,
          drugInterFold = it.drugInterFold ?: FoldStatusEnum.None,
          dosageFold = it.dosageFold ?: FoldStatusEnum.None,
          keepSpecialFold = it.keepSpecialFold ?: FoldStatusEnum.None,
          shortDescFold = it.shortDescFold ?: FoldStatusEnum.None,
          releaseFold = it.releaseFold ?: FoldStatusEnum.None,
          dosDescFold = it.dosDescFold ?: FoldStatusEnum.None,
          indicFold = it.indicFold ?: FoldStatusEnum.None,
          videoDesc = it.videoDesc ?: FoldStatusEnum.None,
          overdoseFold = it.overdoseFold ?: FoldStatusEnum.None,
          pregnancyFold = it.pregnancyFold ?: FoldStatusEnum.None,
          abilityToDriveFold = it.abilityToDriveFold ?: FoldStatusEnum.None,
          gcdStructFold = it.gcdStructFold ?: FoldStatusEnum.None,
          gcdDosDescFold = it.gcdDosDescFold ?: FoldStatusEnum.None,
          gcdIndicFold = it.gcdIndicFold ?: FoldStatusEnum.None,
          gcdDosageFold = it.gcdDosageFold ?: FoldStatusEnum.None,
          gcdUnIndicFold = it.gcdUnIndicFold ?: FoldStatusEnum.None,
          gcdCautionFold = it.gcdCautionFold ?: FoldStatusEnum.None,
          gcdDrgIntrFold = it.gcdDrgIntrFold ?: FoldStatusEnum.None,
          gcdPregnanFold = it.gcdPregnanFold ?: FoldStatusEnum.None,
          gcdDriveFold = it.gcdDriveFold ?: FoldStatusEnum.None,
          gcdSideEffFold = it.gcdSideEffFold ?: FoldStatusEnum.None,
          gcdOverdosFold = it.gcdOverdosFold ?: FoldStatusEnum.None,
          gcdPhrmDynFold = it.gcdPhrmDynFold ?: FoldStatusEnum.None,
          gcdPhrmKinFold = it.gcdPhrmKinFold ?: FoldStatusEnum.None,
          gcdExciptsFold = it.gcdExciptsFold ?: FoldStatusEnum.None,
          gcdIncompFold = it.gcdIncompFold ?: FoldStatusEnum.None,
          gcdStorageFold = it.gcdStorageFold ?: FoldStatusEnum.None,
          gcdPckDescFold = it.gcdPckDescFold ?: FoldStatusEnum.None,
          gcdUtilizeFold = it.gcdUtilizeFold ?: FoldStatusEnum.None,
          liPharmActFold = it.liPharmActFold ?: FoldStatusEnum.None,
          liIndicFold = it.liIndicFold ?: FoldStatusEnum.None,
          liUnIndicFold = it.liUnIndicFold ?: FoldStatusEnum.None,
          liCautionFold = it.liCautionFold ?: FoldStatusEnum.None,
          liChildFold = it.liChildFold ?: FoldStatusEnum.None,
          liDrgInterFold = it.liDrgInterFold ?: FoldStatusEnum.None,
          liFoodFold = it.liFoodFold ?: FoldStatusEnum.None,
          liPregnanFold = it.liPregnanFold ?: FoldStatusEnum.None,
          liDriveFold = it.liDriveFold ?: FoldStatusEnum.None,
          liContentFold = it.liContentFold ?: FoldStatusEnum.None,
          liDosageFold = it.liDosageFold ?: FoldStatusEnum.None,
          liSideEffFold = it.liSideEffFold ?: FoldStatusEnum.None,
          liStorageFold = it.liStorageFold ?: FoldStatusEnum.None,
          liStructFold = it.liStructFold ?: FoldStatusEnum.None,
          liDosDescFold = it.liDosDescFold ?: FoldStatusEnum.None,
        )
      }
    )
  }

  /**
   * Turns the city query into a Flow that re-runs it whenever SQLDelight reports a change to the
   * data it reads. It emits null while the table is empty.
   */
  fun observeUserCity(): Flow<CityPreferencesModel?> {
    // mapToOneOrNull runs each re-query on Dispatchers.Default and maps the single row, so callers
    // may collect on any dispatcher.
    return queries.selectUserCity().asFlow()
      .mapToOneOrNull(Dispatchers.Default)
      .map { cityPreferencesEntity ->
        cityPreferencesEntity?.toCityPreferencesModel()
      }
  }

  /**
   * A one-shot read of the same row that observeUserCity watches; it returns null when no city has
   * been stored.
   */
  suspend fun getUserCity() = withContext(Dispatchers.Default) {
    queries.selectUserCity().executeAsOneOrNull()?.toCityPreferencesModel()
  }

  /**
   * Only the city row changes here; the profile, auto destination and goods rows stay as they are.
   */
  suspend fun insertUserCity(cityDataModel: CityResponse) {
    withContext(Dispatchers.Default) {
      // Reuse the stored city's id so the row is replaced
      val previousId = queries.selectUserCity().executeAsOneOrNull()?.user_id

      queries.transaction {
        // With no stored city, the key falls back to 1. With a stored row, for example one written
        // by insertUserPreferences for a model whose id is 5, the new row keeps user_id 5.
        val cityEntity = cityDataModel.toCityEntity(previousId ?: 1)
        queries.insertUserCity(cityEntity)
      }
    }
  }

  /**
   * Writes the whole model as four rows, each keyed by userPreferences.id, inside one transaction
   * so that an insert that throws rolls back the others. Every table gets a row even when the
   * matching part of the model is null; that row then holds null in every column except its key.
   * The city's areaRectangle southWest corner goes to the leftTopPoint columns and its northEast
   * corner to the rightBottomPoint columns, so any reader of those columns must use the same
   * pairing.
   */
  suspend fun insertUserPreferences(userPreferences: UserPreferencesModel) {
    withContext(Dispatchers.Default) {
      queries.transaction {
        queries.insertUserPreferences(
          UserPreferencesEntity(
            id = userPreferences.id,
            fio = userPreferences.fio,
            gender = userPreferences.gender,
            email = userPreferences.email,
            birthDate = userPreferences.birthDate,
            phone = userPreferences.phone,
            emailVerified = userPreferences.emailVerified,
            mnogoRuCardId = userPreferences.mnogoRuCardId,
            maxChat = userPreferences.maxChat,
            telegramChat = userPreferences.telegramChat,
            hasFavorites = userPreferences.hasFavorites
          )
        )
        // The city columns are copied field by field from the model, so a null centerCoords or
        // areaRectangle corner leaves both of its coordinates null.
        queries.insertUserCity(
          CityPreferencesEntity(
            user_id = userPreferences.id,
            id = userPreferences.selectedCity?.id,
            name = userPreferences.selectedCity?.name,
            prepositionalNme = userPreferences.selectedCity?.prepositionalName,
            state = userPreferences.selectedCity?.state,
            url = userPreferences.selectedCity?.url,
            centerCoordsLat = userPreferences.selectedCity?.centerCoords?.latitude,
            centerCoordsLng = userPreferences.selectedCity?.centerCoords?.longitude,
            destCount = userPreferences.selectedCity?.autoDestCount,
            leftTopPointLat = userPreferences.selectedCity?.areaRectangle?.southWest?.latitude,
            leftTopPointLng = userPreferences.selectedCity?.areaRectangle?.southWest?.longitude,
            rightBottomPointLat = userPreferences.selectedCity?.areaRectangle?.northEast?.latitude,
            rightBottomPointLng = userPreferences.selectedCity?.areaRectangle?.northEast?.longitude,
          )
        )
        // The user id becomes this row's key, while the destination's own id goes to autoDestId.
        // That column, not the row's existence, is what getUserPreferences checks.
        queries.insertAutoDest(
          AutoDestPreferencesEntity(
            id = userPreferences.id,
            autoDestId = userPreferences.selectedAutoDest?.id,
            name = userPreferences.selectedAutoDest?.name,
            address = userPreferences.selectedAutoDest?.address,
            reviewsCount = userPreferences.selectedAutoDest?.reviewsCount,
            rating = userPreferences.selectedAutoDest?.rating,
            cashless = userPreferences.selectedAutoDest?.cashless,
            workTime = userPreferences.selectedAutoDest?.workTime,
            latitudeNum = userPreferences.selectedAutoDest?.latitudeNum,
            longitudeNum = userPreferences.selectedAutoDest?.longitudeNum,
            eDrug = userPreferences.selectedAutoDest?.eDrug,
            qrCodePay = userPreferences.selectedAutoDest?.qrCodePay,
            number = userPreferences.selectedAutoDest?.number,
          )
        )

        // Fold values are copied as they are, nulls included. Reading them back turns any null
        // into FoldStatusEnum.None, so after a round trip a stored null cannot be told apart from
        // None.
        queries.insertUserGoodsPreferences(
          UserGoodsPreferencesEntity(
            id = userPreferences.id,
            cautionsFold = userPreferences.goodPreferences?.cautionsFold,
            pharmActFold = userPreferences.goodPreferences?.pharmActFold,
            pharmKinFold = userPreferences.goodPreferences?.pharmKinFold,
            pharmDynFold = userPreferences.goodPreferences?.pharmDynFold,
            structFold = userPreferences.goodPreferences?.structFold,
            sideEffFold = userPreferences.goodPreferences?.sideEffFold,
            goodKitFold = userPreferences.goodPreferences?.goodKitFold,
            contraIndicFold = userPreferences.goodPreferences?.contraIndicFold,
            drugInterFold = userPreferences.goodPreferences?.drugInterFold,
            dosageFold = userPreferences.goodPreferences?.dosageFold,
            keepSpecialFold = userPreferences.goodPreferences?.keepSpecialFold,
            shortDescFold = userPreferences.goodPreferences?.shortDescFold,
            releaseFold = userPreferences.goodPreferences?.releaseFold,
            dosDescFold = userPreferences.goodPreferences?.dosDescFold,
            indicFold = userPreferences.goodPreferences?.indicFold,
            videoDesc = userPreferences.goodPreferences?.videoDesc,
            overdoseFold = userPreferences.goodPreferences?.overdoseFold,
            pregnancyFold = userPreferences.goodPreferences?.pregnancyFold,
            abilityToDriveFold = userPreferences.goodPreferences?.abilityToDriveFold,
            gcdStructFold = userPreferences.goodPreferences?.gcdStructFold,
            gcdDosDescFold = userPreferences.goodPreferences?.gcdDosDescFold,
            gcdIndicFold = userPreferences.goodPreferences?.gcdIndicFold,
            gcdDosageFold = userPreferences.goodPreferences?.gcdDosageFold,
            gcdUnIndicFold = userPreferences.goodPreferences?.gcdUnIndicFold,
            gcdCautionFold = userPreferences.goodPreferences?.gcdCautionFold,
            gcdDrgIntrFold = userPreferences.goodPreferences?.gcdDrgIntrFold,
            gcdPregnanFold = userPreferences.goodPreferences?.gcdPregnanFold,
            gcdDriveFold = userPreferences.goodPreferences?.gcdDriveFold,
            gcdSideEffFold = userPreferences.goodPreferences?.gcdSideEffFold,
            gcdOverdosFold = userPreferences.goodPreferences?.gcdOverdosFold,
            gcdPhrmDynFold = userPreferences.goodPreferences?.gcdPhrmDynFold,
            gcdPhrmKinFold = userPreferences.goodPreferences?.gcdPhrmKinFold,
            gcdExciptsFold = userPreferences.goodPreferences?.gcdExciptsFold,
            gcdIncompFold = userPreferences.goodPreferences?.gcdIncompFold,
            gcdStorageFold = userPreferences.goodPreferences?.gcdStorageFold,
            gcdPckDescFold = userPreferences.goodPreferences?.gcdPckDescFold,
            gcdUtilizeFold = userPreferences.goodPreferences?.gcdUtilizeFold,
            liPharmActFold = userPreferences.goodPreferences?.liPharmActFold,
            liIndicFold = userPreferences.goodPreferences?.liIndicFold,
            liUnIndicFold = userPreferences.goodPreferences?.liUnIndicFold,
            liCautionFold = userPreferences.goodPreferences?.liCautionFold,
            liChildFold = userPreferences.goodPreferences?.liChildFold,
            liDrgInterFold = userPreferences.goodPreferences?.liDrgInterFold,
            liFoodFold = userPreferences.goodPreferences?.liFoodFold,
            liPregnanFold = userPreferences.goodPreferences?.liPregnanFold,
            liDriveFold = userPreferences.goodPreferences?.liDriveFold,
            liContentFold = userPreferences.goodPreferences?.liContentFold,
            liDosageFold = userPreferences.goodPreferences?.liDosageFold,
            liSideEffFold = userPreferences.goodPreferences?.liSideEffFold,
            liStorageFold = userPreferences.goodPreferences?.liStorageFold,
            liStructFold = userPreferences.goodPreferences?.liStructFold,
            liDosDescFold = userPreferences.goodPreferences?.liDosDescFold,
          )
        )
      }
    }
  }

  /**
   * Clears all four tables in one transaction, so a failure part way through leaves every row in
   * place rather than a partial profile.
   */
  suspend fun deleteUserPreferences() {
    withContext(Dispatchers.Default) {
      queries.transaction {
        // Once the transaction commits, getUserCity returns null and observeUserCity, after
        // re-querying, emits null.
        queries.deletePreferences()
        queries.deleteAutoDest()
        queries.deleteUserCity()
        queries.deleteUserGoodsPreferences()
      }
    }
  }
}
