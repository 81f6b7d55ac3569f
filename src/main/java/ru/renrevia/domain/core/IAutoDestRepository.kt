/*
 * Declares the auto-dest data contract. A list of string pairs is saved and read back
 * synchronously. Suspend calls load single or all items, check an id, register an entry for a city
 * and car, refresh, fetch details, search by coordinates and delete by id. Every suspend result is
 * wrapped in a Resource.
 */
package ru.renrevia.domain.core

interface IAutoDestRepository {

    fun saveAutoDestList(autoDests: List<Pair<String, String>>)

    fun getSavedAutoDests(): List<Pair<String, String>>

    suspend fun loadAutoDestItem(id: String): Resource<AutoDestResponse>

    suspend fun loadAllAutoDests(): Resource<List<AutoDestResponse>>

    suspend fun checkAutoDest(id: String): Resource<Int?>

    suspend fun addAutoDestEntry(
        autodestId: Int,
        cityId: Int,
        brand: String,
        carNumber: String
    ): Resource<RegistryAutoDestResponse>

    suspend fun refreshAutoDests(): Resource<Unit>

    suspend fun fetchAutoDestDetails(autoDestItemId: String): Resource<AutoDestResponse>

    /**
     * All four coordinates are nullable, so callers may pass null for any start or end value.
     */
    suspend fun searchAutoDestNearby(
        latitudeStart: Double?,
        longitudeStart: Double?,
        latitudeEnd: Double?,
        longitudeEnd: Double?
    ): Resource<List<AutoDestResponse>>

    suspend fun deleteAutoDest(id: String): Resource<Unit>
}
