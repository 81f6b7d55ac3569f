package ru.renrevia.utils.buildConfig

/**
 * Build-specific values supplied by the implementation.
 */
interface IBuildConf {

    val baseUrl: String
    val versionName: String

    /** Whether this is a debug build (the older clients log their traffic then). */
    fun getDebug(): Boolean = false
}
