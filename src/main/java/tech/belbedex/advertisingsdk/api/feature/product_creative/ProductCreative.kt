package tech.belbedex.advertisingsdk.api.feature.product_creative

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.api.AdvertisingSDKExperimental
import tech.belbedex.advertisingsdk.api.NoAdvertisementException
import tech.belbedex.advertisingsdk.api.TechAdvertising
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.product_creative.ProductCreativeLocation
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPProductCreativeRepository
import tech.belbedex.advertisingsdk.internal.utils.GeoUtils

/**
 * Public entry point to create and load product creative advertisements through the Advertising SDK.
 *
 * The constructor taking a list of queries is annotated with @AdvertisingSDKExperimental.
 * It leverages the internal [SSPProductCreativeRepository] to fetch product creative data.
 *
 * @param queries The list of queries associated with the product creative.
 * @param listener The listener to receive events related to the product creative.
 */
class ProductCreative @AdvertisingSDKExperimental constructor(
    internal val queries: List<ProductCreativeQuery>,
    internal val listener: TechAdvertisingListener<ProductCreativeEvent>
) {

    constructor(query: ProductCreativeQuery, listener: TechAdvertisingListener<ProductCreativeEvent>) :
            this(listOf(query), listener)

    /**
     * Getters, not stored fields, so the scope and the repository are looked up from
     * TechAdvertising on every access.
     */
    private val scope: CoroutineScope get() = TechAdvertising.commonScope
    private val sspProductCreativeRepository: SSPProductCreativeRepository
        get() = TechAdvertising.di.sspProductCreativeRepository

    /**
     * Asynchronously loads product creative data.
     *
     * This function launches a coroutine in the SDK's common scope to fetch product creatives
     * from the [sspProductCreativeRepository]. It handles location retrieval and error handling.
     * Upon completion (success or failure), it notifies the [listener] on the main thread.
     *
     * @param path The path or identifier for the product creative data to load. Defaults to an empty string.
     */
    fun load(path: String = "") {
        scope.launch {
            // Attempt to load product creatives.
            val result: Result<List<ProductCreativeEntity>> = try {
                // Attempt to get the user's location.
                val location = GeoUtils.getLocation() // This might return null.

                // A fresh requestId per load is what match() keys on, so entities answering an
                // earlier load of the same query objects never match this one.
                queries.forEach { it.requestId = UUID.randomUUID().toString() }

                Result.success(
                    sspProductCreativeRepository.getProductCreatives(
                        path = path,
                        queries = queries,
                        uid = TechAdvertising.uid,
                        location = ProductCreativeLocation(longitude = location?.longitude, latitude = location?.latitude)
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException, so it must be caught
                // first to be reported as a failure instead of cancelling the coroutine.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Other cancellations are rethrown so that cancelling the scope still stops this
                // coroutine.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.exceptionOrNull()?.also { error ->
                SKLogger.e(TAG, "[ERROR] Unable to load advertisement", error)

                withContext(Dispatchers.Main) {
                    // Only a NoAdvertisementException found as the cause turns into one
                    // NoAdContent per query; anything else becomes a single ProductLoadDataFail.
                    if (error.cause is NoAdvertisementException) {
                        queries.forEach {
                            listener.onEvent(NoAdContent(it))
                        }
                    } else {
                        listener.onEvent(ProductLoadDataFail(error))
                    }
                }
            }

            result.getOrNull()?.also { data ->
                withContext(Dispatchers.Main) {
                    // Sent before any per-query events, even when the list is empty; then every
                    // query gets ProductLoadContentFail.
                    listener.onEvent(ProductLoadDataSuccess)
                    match(queries, data, ifAdNotFound = {
                        listener.onEvent(
                            ProductLoadContentFail(
                                query = it,
                                throwable = NoAdvertisementException("Unable to find advertisement for this placement")
                            )
                        )
                    }).forEach {
                        listener.onEvent(ProductLoadContentSuccess(it))
                    }
                }
            }
        }
    }

    /**
     * Matches a list of queries with a list of loaded product creative entities.
     *
     * This internal function iterates through the provided [queries] and attempts to find a
     * corresponding entity in the [entities] list based on the `requestId` and `placementId`.
     * If a match is found, the entity is added to the resulting list. If an entity for a specific
     * query is not found, the [ifAdNotFound] callback is invoked with that query.
     *
     * @param queries The list of queries that were sent to the server.
     * @param entities The list of [ProductCreativeEntity] objects that were loaded.
     * @param ifAdNotFound A callback function to be executed for each query that does not have a
     *                     corresponding entity in the [entities] list.
     * @return A list of [ProductCreativeEntity] for queries that had a match.
     */
    private fun match(
        queries: List<ProductCreativeQuery>,
        entities: List<ProductCreativeEntity>,
        ifAdNotFound: (ProductCreativeQuery) -> Unit
    ) = queries.mapNotNull { query ->
        entities.firstOrNull { it.requestId == query.requestId && it.placementId == query.placementId }
            .also {
                // Results follow query order, and the first matching entity wins. Entities that
                // match no query are dropped. Example: with queries A and B and entities for B
                // only, A fails and [B] is returned.
                if (it == null) {
                    ifAdNotFound(query)
                }
            }
    }


    private companion object {
        private const val TAG = "ProductCreative"
    }
}
