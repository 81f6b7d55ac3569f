package ru.renrevia.utils.buildConfig

/**
 * Build-specific values supplied by the implementation.
 */
interface IBuildConf {

    fun getBaseUrl(): String
    fun getVersionName(): String
}
