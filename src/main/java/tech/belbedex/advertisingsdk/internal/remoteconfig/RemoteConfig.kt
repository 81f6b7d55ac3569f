package tech.belbedex.advertisingsdk.internal.remoteconfig

import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.internal.remoteconfig.core.LocalRepository
import tech.belbedex.advertisingsdk.internal.remoteconfig.core.RemoteConfigContext
import tech.belbedex.advertisingsdk.internal.remoteconfig.core.RemoteRepository

private val remoteConfigContext = object : RemoteConfigContext() {}

/** Sets up where each config type is fetched from and stored. */
internal fun initRemoteConfig(block: RemoteConfigContext.() -> Unit) {
    remoteConfigContext.block()
}

/** The config at [url], fetched by GET with [headers]. */
internal fun RemoteConfigContext.network(url: String, headers: Map<String, String?>?) = object : RemoteRepository {
    override suspend fun fetch(): String = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            headers?.forEach { (key, value) -> if (value != null) connection.setRequestProperty(key, value) }
            if (connection.responseCode !in 200..299) error("Remote config: HTTP ${connection.responseCode}")
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}

/** The config kept in a file in the folder [path]. */
internal fun RemoteConfigContext.storage(path: String) = object : LocalRepository {
    private val file = File(path, "config.json")
    override fun read(): String? = file.takeIf { it.exists() }?.readText()
    override fun write(value: String) {
        file.parentFile?.mkdirs()
        file.writeText(value)
    }
}

/**
 * A config of type [T]: fetch loads the server's copy, activateFetched makes it the active one
 * (and stores it), get reads the active copy, or the stored one before any fetch.
 */
internal class RemoteConfig<T> private constructor(private val type: Class<T>) {
    private var fetched: String? = null
    private var active: String? = null
    private val resource get() = remoteConfigContext.resources[type]

    suspend fun fetch(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        runCatching { resource?.resourceRemoteRepository?.fetch() ?: error("No remote resource for $type") }
            .onFailure(onError)
            .onSuccess {
                fetched = it
                onSuccess()
            }
    }

    fun activateFetched() {
        fetched?.let {
            active = it
            resource?.resourceLocalRepository?.write(it)
        }
    }

    fun get(): T? = (active ?: resource?.resourceLocalRepository?.read())
        ?.let { runCatching { Gson().fromJson(it, type) }.getOrNull() }

    companion object {
        private val configs = ConcurrentHashMap<Class<*>, RemoteConfig<*>>()

        @Suppress("UNCHECKED_CAST")
        fun <T> of(type: Class<T>): RemoteConfig<T> = configs.getOrPut(type) { RemoteConfig(type) } as RemoteConfig<T>
    }
}
