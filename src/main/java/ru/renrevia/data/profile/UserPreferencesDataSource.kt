/*
 * Reads and writes the user's stored preferences in a SQLDelight database and maps the rows to
 * domain models. Every suspend method switches to Dispatchers.Default. Reads run single-row
 * queries, and a missing row turns into null fields rather than an error. City changes can also be
 * observed as a Flow that maps each row to a model through a wrapping collector. Writes build
 * transaction objects, hand them this data source, and pass them to queries.g.
 */
package ru.renrevia.data.profile

import cache.AppDatabase
import cache.AppDatabaseQueries
import cache.CityPreferencesEntity
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.toAutoDestModel
import ru.renrevia.domain.core.models.userpreferences.toCityPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.toUserGoodsPreferencesModel
import unnamed.DeletePreferencesTransaction
import unnamed.InsertCityTransaction
import unnamed.InsertPreferencesTransaction

class UserPreferencesDataSource(db: AppDatabase) {

    /**
     * Public, so any code holding this instance, including the transaction objects it is passed
     * to, can reach the generated queries.
     */
    val queries: AppDatabaseQueries = db.appDatabaseQueries

    // Функции для получения локального состояния и обернутые в блок кода для того чтобы явно указать какой диспатчер использовать
    // Получение всех полей userPref предпочтений за раз
    suspend fun getUserPreferences(): UserPreferencesModel = withContext(Dispatchers.Default) {
        // executeAsOneOrNull gives null when the table has no row and throws if a query returns
        // more than one row.
        val userGeneralPref = queries.selectUserPreferences().executeAsOneOrNull()
        val city = queries.selectCityPreferences().executeAsOneOrNull()
        val autoDest = queries.selectAutoDestPreferences().executeAsOneOrNull()
        val goodsPref = queries.selectUserGoodsPreferences().executeAsOneOrNull()
        // run is called on a nullable receiver, so this may be null. If only a city row exists,
        // the model gets userCity and every general field stays null.
        userGeneralPref.run {
            UserPreferencesModel(
                userCity = city?.toCityPreferencesModel(),
                autoDest = autoDest?.toAutoDestModel(),
                isOftenUsesAutoDest = this?.isOftenUsesAutoDest,
                editAutoDest = this?.editAutoDest,
                editDeliveryTime = this?.editDeliveryTime,
                isHasCombinationInfo = this?.isHasCombinationInfo,
                wareHousesDeliveryTime = this?.wareHousesDeliveryTime,
                isFreeAutoDest = this?.isFreeAutoDest,
                freeAutoDest = this?.freeAutoDest,
                editPickupTime = this?.editPickupTime,
                pickUpTime = this?.pickUpTime,
                userGoodsPreferences = goodsPref?.toUserGoodsPreferencesModel()
            )
        }
    }


    // Подписка на изменение города
    fun observeUserCity(): Flow<CityPreferencesModel?> {
        // asFlow re-queries on each change to the table, and mapToOneOrNull emits null while no
        // city row exists.
        return queries.selectCityPreferences()
            .asFlow()
            .mapToOneOrNull(Dispatchers.Default)
            .observeUserCityMap()
    }

    // Функция добавляющая данные пользователя о городе
    suspend fun insertUserCity(city: CityResponse): Unit = withContext(Dispatchers.Default) {
        // The current city row, or null, is read first and given to the transaction along with the
        // new response.
        val oldCity = queries.selectCityPreferences().executeAsOneOrNull()
        queries.g(
            InsertCityTransaction(
                oldCity = oldCity,
                city = city,
                userPreferencesDataSource = this@UserPreferencesDataSource,
                27
            )
        )
    }

    // Функция добавляющая общие предпочтения пользователя
    suspend fun insertUserPreferences(model: UserPreferencesModel): Unit = withContext(Dispatchers.Default) {
        queries.g(
            InsertPreferencesTransaction(
                2,
                userPreferencesModel = model,
                userPreferencesDataSource = this@UserPreferencesDataSource
            )
        )
    }
    // Функция для сброса параметров пользователя
    suspend fun deleteUserPreferences(): Unit = withContext(Dispatchers.Default) {
        queries.g(DeletePreferencesTransaction(this@UserPreferencesDataSource, 22))
    }

    // Функция для получения параметра пользователя о городе
    suspend fun getUserCity(): CityPreferencesModel? = withContext(Dispatchers.Default) {
        // Returns null when no city has been stored.
        queries.selectCityPreferences().executeAsOneOrNull()?.toCityPreferencesModel()

    }

    // Преобразование потока сущностей города в поток моделей
    private fun Flow<CityPreferencesEntity?>.observeUserCityMap() = object : Flow<CityPreferencesModel?> {

        // Each collect subscribes to the upstream query flow again and wraps the downstream
        // collector, so every entity emitted is mapped before it reaches the caller.
        override suspend fun collect(collector: FlowCollector<CityPreferencesModel?>) = this@observeUserCityMap.collect(ObserveUserCityCollector(collector))
    }

    private class ObserveUserCityCollector(private val collector: FlowCollector<CityPreferencesModel?>) : FlowCollector<CityPreferencesEntity?> {

        /**
         * A null entity is passed on as a null model, so observers see the city being cleared.
         */
        override suspend fun emit(value: CityPreferencesEntity?) = collector.emit(value = value?.toCityPreferencesModel())

    }


}
