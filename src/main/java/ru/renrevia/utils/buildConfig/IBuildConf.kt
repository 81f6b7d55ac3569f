package ru.renrevia.utils.buildConfig

/**
 * Build-specific values supplied by the implementation.
 */
interface IBuildConf {

    val baseUrl: String
    val versionName: String
}
