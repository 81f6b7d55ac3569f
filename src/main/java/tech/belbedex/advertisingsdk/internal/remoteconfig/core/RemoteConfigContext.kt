package tech.belbedex.advertisingsdk.internal.remoteconfig.core

/**
 * What initRemoteConfig sets up: for each config type, where it is fetched from and where the
 * last active copy is kept.
 */
open class RemoteConfigContext internal constructor() {
    internal val resources = mutableMapOf<Class<*>, RemoteResource>()

    fun initRemoteResource(type: Class<*>, block: RemoteResource.() -> Unit) {
        resources[type] = RemoteResource().apply(block)
    }
}

class RemoteResource internal constructor() {
    var resourceLocalRepository: LocalRepository? = null
    var resourceRemoteRepository: RemoteRepository? = null
}

/** The stored copy of a config (its JSON text). */
interface LocalRepository {
    fun read(): String?
    fun write(value: String)
}

/** The server's copy of a config (its JSON text). */
interface RemoteRepository {
    suspend fun fetch(): String
}
