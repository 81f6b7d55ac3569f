/*
 * Keeps cached requests as JSON files in a failed_requests folder under the given directory. put
 * writes one file per request, named by its hash code, on the IO dispatcher. getAll parses every
 * file and then deletes the whole folder, so reading also empties the cache. IO and parse failures
 * are logged, not thrown.
 */
package tech.belbedex.tracking_sdk.internal.cache

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.tracking_sdk.internal.cache.model.CachedRequest
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

internal class CacheRepositoryImpl(private val cacheDirectory: File) : CacheRepository {

    private val gson = Gson()

    private val file = File(cacheDirectory, cacheSubDirectory)

    // Stores the request as a JSON file named after its hash code
    override suspend fun put(value: CachedRequest) {
        try {
            file.mkdirs()

            val json = gson.toJson(value)
            // Equal requests have the same hash code and therefore the same file name, so a
            // duplicate overwrites the earlier file.
            val key = value.hashCode().toString() + ".json"

            withContext(Dispatchers.IO) {
                val cacheFile = File(file.absolutePath, key)

                BufferedWriter(FileWriter(cacheFile)).use { writer ->
                    writer.write(json)
                }
            }
        } catch (exception: IOException) {
            Log.e("TechTracker", "[ERROR] Unable to cache failed request", exception)
        }
    }

    // Reads all cached requests and then removes the cache directory
    override fun getAll(): List<CachedRequest> = runCatching {
        // A missing folder gives an empty list, and files that fail to parse are skipped. The
        // folder is still deleted afterwards, so those unreadable files are lost.
        file.listFiles()?.mapNotNull { convertJsonToRequest(it) }.orEmpty().also {
            clean()
        }
    }.onFailure { exception ->
        Log.e(TAG, "[ERROR] Unable to retrieve cache files", exception)
    }.getOrDefault(emptyList())

    private fun convertJsonToRequest(file: File): CachedRequest? = runCatching {
        val json = file.readText()

        gson.fromJson(json, CachedRequest::class.java)
    }.onFailure {
        Log.e("TechTracker", "[ERROR] Unable to parse cache", it)
    }.getOrNull()

    private fun clean() {
        try {
            file.deleteRecursively()
        } catch (e: Exception) {
            Log.e(TAG, "[ERROR] Unable to delete cache files", e)
        }
    }

    companion object {
        private const val TAG = "TechTrackerCacheUtil"
        private const val cacheSubDirectory = "failed_requests"
    }

}
