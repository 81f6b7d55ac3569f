/*
 * Persists each CachedRequest as a JSON file in a failed_requests folder under the given
 * directory, naming the file by the request's hashCode. put and remove build the same name, so
 * remove needs a request with an equal hash. getAll parses every file, skips unreadable ones, then
 * deletes the whole folder.
 */
package tech.belbedex.advertisingsdk.internal.cache

import android.util.Log

import com.google.gson.Gson

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.belbedex.advertisingsdk.internal.cache.model.CachedRequest
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

internal class CacheRepositoryImpl(private val cacheDirectory: File) : CacheRepository {

    companion object {
        private const val TAG = "TechAdCacheUtil"
        private const val cacheSubDirectory = "failed_requests"
    }

    private val gson = Gson()
    private val file = File(cacheDirectory, cacheSubDirectory)

    override suspend fun put(value: CachedRequest) {
        try {
            file.mkdirs()

            val json = gson.toJson(value)
            // Requests with equal hash codes map to one file, so putting a duplicate overwrites
            // the file rather than adding one.
            val fileName = "${value.hashCode()}.json"

            withContext(Dispatchers.IO) {
                val cacheFile = File(file.absolutePath, fileName)
                BufferedWriter(FileWriter(cacheFile)).use { writer ->
                    writer.write(json)
                }
            }
        } catch (e: IOException) {
            SKLogger.w(message = "Unable to cache failed request", throwable = e)
        }
    }

    override suspend fun remove(value: CachedRequest) {
        try {
            val fileName = "${value.hashCode()}.json"

            withContext(Dispatchers.IO) {
                val cacheFile = File(file.absolutePath, fileName)
                // delete returns false when the file is absent, so removing an unknown request
                // does nothing.
                cacheFile.delete()
            }
        } catch (e: IOException) {
            Log.e(TAG, "[ERROR] Unable to remove failed request", e)
        }
    }

    // Cached requests are dropped from disk once they have been read.
    override fun getAll(): List<CachedRequest> {
        // listFiles returns null when the folder is missing, which orEmpty turns into an empty
        // list.
        val allRequests = file.listFiles()
            ?.mapNotNull { convertJsonToRequest(it) }
            .orEmpty()
        // Runs after parsing, so files that failed to parse are deleted as well.
        clean()
        return allRequests
    }

    private fun convertJsonToRequest(jsonFile: File): CachedRequest? = runCatching {
        gson.fromJson(jsonFile.readText(), CachedRequest::class.java)
    }.getOrElse {
        SKLogger.w(message = "Unable to parse cache", throwable = it)
        null
    }

    private fun clean() {
        file.deleteRecursively()
    }
}
